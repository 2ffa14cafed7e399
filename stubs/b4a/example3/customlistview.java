// Small replacement of the xCustomListView custom view (a vertical ScrollView of added views), written from its callers.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class customlistview extends B4AClass.ImplB4AClass {
	public String _meventname = "";
	public Object _mcallback = null;
	public B4XViewWrapper _mbase = null;
	ScrollView sv;
	AbsoluteLayout stack;
	final ArrayList<View> items = new ArrayList<View>();
	final ArrayList<Object> values = new ArrayList<Object>();

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "b4a.example3.customlistview");
		_mcallback = _callback;
		_meventname = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup base = (ViewGroup) _base;
		sv = new ScrollView(base.getContext());
		stack = new AbsoluteLayout(base.getContext());
		sv.addView(stack, new FrameLayout.LayoutParams(-1, -2));
		base.addView(sv, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		// Items take the list's width, also after a designer script resizes the base.
		sv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
				if (r - l != or - ol)
					v.post(new Runnable() {
						public void run() {
							arrange();
						}
					});
			}
		});
		return "";
	}

	int width() {
		return sv.getWidth() > 0 ? sv.getWidth() : _mbase.getWidth();
	}

	/** Stacks the items from the top, each as wide as the list and as high as it was added. */
	void arrange() {
		int y = 0, w = width();
		for (View v : items) {
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			lp.x = 0;
			lp.y = y;
			lp.width = w;
			y += Math.max(0, lp.height);
			v.setLayoutParams(lp);
		}
	}

	/** Adds the view as the last item; tapping it (or a child without its own click handling) raises ItemClick(index, value). */
	public String _add(B4XViewWrapper view, Object value) {
		final View v = view.getObject();
		if (v.getParent() != null)
			((ViewGroup) v.getParent()).removeView(v);
		ViewGroup.LayoutParams old = v.getLayoutParams();
		int h = old != null && old.height >= 0 ? old.height : v.getHeight();
		stack.addView(v, new AbsoluteLayout.LayoutParams(width(), h, 0, 0));
		items.add(v);
		values.add(value);
		// Replaces any click listener the view already had; xCustomListView instead puts each item
		// in a panel of its own and listens on that panel.
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View clicked) {
				int i = items.indexOf(v);
				if (i >= 0)
					Common.CallSubNew3(ba, _mcallback, _meventname + "_ItemClick", i, values.get(i));
			}
		});
		arrange();
		return "";
	}

	public String _clear() {
		stack.removeAllViews();
		items.clear();
		values.clear();
		return "";
	}

	/** The view added at that index. */
	public B4XViewWrapper _getpanel(int index) {
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), items.get(index));
	}
}
