// Small replacement of the AS_TextFieldAdvanced custom view (an EditText with a hint inside its base), written from its callers.
package dsds.zing;

import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Puts a single-line EditText in the base and reads only the Hint and PasswordMode designer props;
 * the AS_TextFieldAdvanced library reads many more designer properties, which this stub ignores.
 */
@SuppressWarnings("deprecation")
public class as_textfieldadvanced extends B4AClass.ImplB4AClass {
	/** The hint's settings; Text is shown once _refresh runs. */
	public static class _hintproperties {
		public String Text = "";
	}

	public String _meventname = "";
	public Object _mcallback = null;
	public B4XViewWrapper _mbase = null;
	public _hintproperties _hint = new _hintproperties();
	public EditText _textfield = null;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.as_textfieldadvanced");
		_mcallback = _callback;
		_meventname = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup base = (ViewGroup) _base;
		_textfield = new EditText(base.getContext());
		_textfield.setSingleLine(true);
		if (_lbl != null && _lbl.IsInitialized()) {
			_textfield.setText(_lbl.getObject().getText());
			_textfield.setTextColor(_lbl.getObject().getCurrentTextColor());
			_textfield.setTextSize(TypedValue.COMPLEX_UNIT_PX, _lbl.getObject().getTextSize());
		}
		_hint.Text = BA.ObjectToString(_props.GetDefault("Hint", ""));
		_textfield.setHint(_hint.Text);
		if (BA.ObjectToBoolean(_props.GetDefault("PasswordMode", false)))
			_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		_textfield.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				Common.CallSubNew2(ba, _mcallback, _meventname + "_FocusChanged", hasFocus);
			}
		});
		base.addView(_textfield, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		return "";
	}

	public String _gettext() {
		return _textfield.getText().toString();
	}

	public String _settext(String text) {
		_textfield.setText(text);
		return "";
	}

	public _hintproperties _gethint() {
		return _hint;
	}

	public String _refresh() {
		_textfield.setHint(_hint.Text);
		return "";
	}

	public String _setbackgroundcolor(int color) {
		_mbase.setColor(color);
		return "";
	}
}
