// Stand-in for the BBCodeView custom view: shows its text with the BBCode tags taken out in a scrolling TextView, written from its callers.
package dsds.zing;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@SuppressWarnings("deprecation")
public class bbcodeview extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = null;
	public TextView _tv = null;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.bbcodeview");
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup base = (ViewGroup) _base;
		ScrollView sv = new ScrollView(base.getContext());
		_tv = new TextView(base.getContext());
		if (_lbl != null && _lbl.IsInitialized()) {
			_tv.setTextColor(_lbl.getObject().getCurrentTextColor());
			_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, _lbl.getObject().getTextSize());
			_tv.setText(bctextengine.plain(_lbl.getObject().getText().toString()));
		}
		sv.addView(_tv, new ViewGroup.LayoutParams(-1, -2));
		base.addView(sv, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		return "";
	}

	/**
	 * The engine is ignored here; with BCTextEngine the engine renders the BBCode, while this view
	 * only strips the tags.
	 */
	public String _settextengine(bctextengine te) {
		return "";
	}

	public String _settext(String text) {
		_tv.setText(bctextengine.plain(text));
		return "";
	}
}
