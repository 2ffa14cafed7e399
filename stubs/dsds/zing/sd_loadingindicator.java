// Small replacement of the SD_LoadingIndicator custom view (a ProgressBar in its base, hidden until shown), written from its callers.
package dsds.zing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@SuppressWarnings("deprecation")
public class sd_loadingindicator extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = null;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.sd_loadingindicator");
		return "";
	}

	/**
	 * The callback, event name, _lbl and _props are ignored here, so designer properties have no
	 * effect and a plain indeterminate ProgressBar fills the base instead of the library's own
	 * drawn indicator.
	 */
	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup base = (ViewGroup) _base;
		ProgressBar bar = new ProgressBar(base.getContext());
		bar.setIndeterminate(true);
		base.addView(bar, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		base.setVisibility(View.GONE);
		return "";
	}

	public String _show() {
		_mbase.setVisible(true);
		return "";
	}

	public String _hide() {
		_mbase.setVisible(false);
		return "";
	}

	public String _bringtofront() {
		_mbase.BringToFront();
		return "";
	}
}
