// Small replacement of the B4XComboBox custom view (a Spinner inside its base), written from its callers.
package dsds.zing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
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
 * Has only the members below; the library's B4XComboBox also offers SelectedIndex, Size and
 * GetItem.
 */
@SuppressWarnings("deprecation")
public class b4xcombobox extends B4AClass.ImplB4AClass {
	/** A Spinner whose item texts take one colour. */
	public static class ColorSpinner extends Spinner {
		Integer textColor;

		public ColorSpinner(Context context) {
			super(context);
		}

		public void setTextColor(int color) {
			textColor = color;
			View v = getSelectedView();
			if (v instanceof TextView)
				((TextView) v).setTextColor(color);
		}
	}

	public String _meventname = "";
	public Object _mcallback = null;
	public B4XViewWrapper _mbase = null;
	public ColorSpinner _cmbbox = null;
	final ArrayList<String> items = new ArrayList<String>();
	ArrayAdapter<String> adapter;
	/** The index last selected by code or by the user; a selection of this index raises no event. */
	int lastIndex = -1;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.b4xcombobox");
		_mcallback = _callback;
		_meventname = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup base = (ViewGroup) _base;
		Context ctx = BA.activity != null ? BA.activity : base.getContext();
		_cmbbox = new ColorSpinner(ctx);
		adapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, items) {
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				if (_cmbbox.textColor != null && v instanceof TextView)
					((TextView) v).setTextColor(_cmbbox.textColor);
				return v;
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		_cmbbox.setAdapter(adapter);
		_cmbbox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == lastIndex)
					return;
				lastIndex = position;
				Common.CallSubNew2(ba, _mcallback, _meventname + "_SelectedIndexChanged", position);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		base.addView(_cmbbox, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		return "";
	}

	public String _setitems(List list) {
		items.clear();
		for (int i = 0; i < list.getSize(); i++)
			items.add(BA.ObjectToString(list.Get(i)));
		adapter.notifyDataSetChanged();
		lastIndex = items.isEmpty() ? -1 : 0;
		if (!items.isEmpty())
			_cmbbox.setSelection(0, false);
		return "";
	}

	/** Selects the item without raising SelectedIndexChanged; an index out of range is ignored. */
	public String _setselectedindex(int index) {
		if (index < 0 || index >= items.size())
			return "";
		lastIndex = index;
		_cmbbox.setSelection(index, false);
		return "";
	}

	public String _getselecteditem() {
		int i = _cmbbox.getSelectedItemPosition();
		return i < 0 || i >= items.size() ? "" : items.get(i);
	}

	public int _indexof(String value) {
		return items.indexOf(value);
	}
}
