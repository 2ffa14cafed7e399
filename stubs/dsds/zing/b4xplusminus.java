// Small replacement of the B4XPlusMinus custom view (a value label between - and + buttons), written from its callers.
package dsds.zing;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

/**
 * Holds only string items, unlike B4XPlusMinus, which also offers a numeric range.
 */
@SuppressWarnings("deprecation")
public class b4xplusminus extends B4AClass.ImplB4AClass {
	public String _meventname = "";
	public Object _mcallback = null;
	public B4XViewWrapper _mbase = null;
	public TextView _lblvalue = null;
	final ArrayList<Object> items = new ArrayList<Object>();
	int index = -1;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.b4xplusminus");
		_mcallback = _callback;
		_meventname = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup base = (ViewGroup) _base;
		LinearLayout row = new LinearLayout(base.getContext());
		row.setOrientation(LinearLayout.HORIZONTAL);
		_lblvalue = new TextView(base.getContext());
		_lblvalue.setGravity(Gravity.CENTER);
		if (_lbl != null && _lbl.IsInitialized()) {
			_lblvalue.setTextColor(_lbl.getObject().getCurrentTextColor());
			_lblvalue.setTextSize(TypedValue.COMPLEX_UNIT_PX, _lbl.getObject().getTextSize());
		}
		row.addView(button(base, "-", -1), new LinearLayout.LayoutParams(Common.DipToCurrent(44), -1));
		row.addView(_lblvalue, new LinearLayout.LayoutParams(0, -1, 1));
		row.addView(button(base, "+", 1), new LinearLayout.LayoutParams(Common.DipToCurrent(44), -1));
		base.addView(row, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		return "";
	}

	Button button(ViewGroup base, String text, final int step) {
		Button b = new Button(base.getContext());
		b.setText(text);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int i = index + step;
				if (i < 0 || i >= items.size())
					return;
				index = i;
				_lblvalue.setText(BA.ObjectToString(items.get(i)));
				Common.CallSubNew2(ba, _mcallback, _meventname + "_ValueChanged", items.get(i));
			}
		});
		return b;
	}

	public String _setstringitems(List list) {
		items.clear();
		for (int i = 0; i < list.getSize(); i++)
			items.add(BA.ObjectToString(list.Get(i)));
		index = items.isEmpty() ? -1 : 0;
		_lblvalue.setText(index < 0 ? "" : BA.ObjectToString(items.get(0)));
		return "";
	}

	/** Shows the value without raising ValueChanged; a value not among the items is ignored. */
	public String _setselectedvalue(Object value) {
		int i = items.indexOf(BA.ObjectToString(value));
		if (i >= 0) {
			index = i;
			_lblvalue.setText(BA.ObjectToString(items.get(i)));
		}
		return "";
	}
}
