// Small replacement of the BCToast library: shows a label over the parent near its bottom for 2.5 s, written from its callers.
package dsds.zing;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("deprecation")
public class bctoast extends B4AClass.ImplB4AClass {
	static final Pattern COLOR = Pattern.compile("\\[color=([^\\]]+)\\]", Pattern.CASE_INSENSITIVE);
	static final Pattern SIZE = Pattern.compile("\\[textsize=([0-9.]+)\\]", Pattern.CASE_INSENSITIVE);

	public B4XViewWrapper _mparent = null;
	public TextView _label = null;

	public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.bctoast");
		_mparent = _parent;
		return "";
	}

	/** Shows the text with its tags taken out; the first [color=..] and [TextSize=..] apply to the whole text. */
	public String _show(String text) {
		ViewGroup shown = (ViewGroup) _mparent.getObject();
		// The parent's page may be out of view (the main page's toast used by login or home): use the page in view.
		if (!shown.isShown() && b4xpages.container != null && b4xpages.container.getChildCount() > 0)
			shown = (ViewGroup) b4xpages.container.getChildAt(b4xpages.container.getChildCount() - 1);
		final ViewGroup parent = shown;
		if (_label != null && _label.getParent() != null)
			((ViewGroup) _label.getParent()).removeView(_label);
		final TextView lbl = new TextView(parent.getContext());
		lbl.setText(bctextengine.plain(text));
		lbl.setTextColor(Color.WHITE);
		lbl.setTextSize(16);
		// Only the first colour and size tags are read, and they apply to the whole text, whereas
		// BCToast draws each tagged run with its own formatting through its text engine.
		Matcher m = COLOR.matcher(text);
		if (m.find()) {
			try {
				lbl.setTextColor(Color.parseColor(m.group(1).trim().replace("\"", "")));
			} catch (IllegalArgumentException e) {
				// an unknown colour keeps the default
			}
		}
		m = SIZE.matcher(text);
		if (m.find())
			lbl.setTextSize(Float.parseFloat(m.group(1)));
		lbl.setGravity(Gravity.CENTER);
		int pad = Common.DipToCurrent(10);
		lbl.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.argb(235, 40, 40, 40));
		bg.setCornerRadius(Common.DipToCurrent(8));
		lbl.setBackground(bg);
		lbl.setElevation(Common.DipToCurrent(16)); // above buttons, which are raised
		int w = size(parent, true), h = size(parent, false);
		int margin = Common.DipToCurrent(20);
		AbsoluteLayout.LayoutParams lp = w > 2 * margin
				? new AbsoluteLayout.LayoutParams(w - 2 * margin, -2, margin, Math.max(0, h - Common.DipToCurrent(120)))
				: new AbsoluteLayout.LayoutParams(-1, -2, 0, Math.max(0, h - Common.DipToCurrent(120)));
		parent.addView(lbl, lp);
		_label = lbl;
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				parent.removeView(lbl);
				if (_label == lbl)
					_label = null;
			}
		}, 2500);
		return "";
	}

	/** The view's drawn size, else its layout size, else the screen's (read without changing its layout params). */
	static int size(View v, boolean width) {
		int s = width ? v.getWidth() : v.getHeight();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (s <= 0 && lp != null)
			s = width ? lp.width : lp.height;
		return s > 0 ? s : width ? v.getResources().getDisplayMetrics().widthPixels : v.getResources().getDisplayMetrics().heightPixels;
	}
}
