// Small replacement of the ASRadioButton custom view (a RadioButton in its base; checking one unchecks its siblings), written from its callers.
package dsds.zing;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Puts a plain Android RadioButton in the base and reads no designer props, unlike ASRadioButton,
 * which draws its own button and takes its look from designer properties.
 */
@SuppressWarnings("deprecation")
public class asradiobutton extends B4AClass.ImplB4AClass {
	public String _meventname = "";
	public Object _mcallback = null;
	public B4XViewWrapper _mbase = null;
	public RadioButton _rb = null;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.asradiobutton");
		_mcallback = _callback;
		_meventname = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup base = (ViewGroup) _base;
		// The base's tag points back here, so the radio buttons of one panel find each other.
		base.setTag(this);
		_rb = new RadioButton(base.getContext());
		_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean checked) {
				if (checked)
					uncheckSiblings();
				Common.CallSubNew2(ba, _mcallback, _meventname + "_CheckedChange", checked);
			}
		});
		base.addView(_rb, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		return "";
	}

	void uncheckSiblings() {
		ViewParent p = ((View) _mbase.getObject()).getParent();
		if (!(p instanceof ViewGroup))
			return;
		ViewGroup g = (ViewGroup) p;
		for (int i = 0; i < g.getChildCount(); i++) {
			Object o = g.getChildAt(i).getTag();
			if (o instanceof asradiobutton && o != this)
				((asradiobutton) o)._rb.setChecked(false);
		}
	}

	/** Changes the state as a tap does: CheckedChange is raised when the state changes. */
	public String _setchecked(boolean checked) {
		_rb.setChecked(checked);
		return "";
	}
}
