// Small replacement of the B4XDialog library: a panel over the parent with title, text and buttons, written from its callers.
package dsds.zing;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

@SuppressWarnings("deprecation")
public class b4xdialog extends B4AClass.ImplB4AClass {
	/** Completed by _close; its "complete" event carries the DialogResponse. */
	static class DialogSub extends BA.ResumableSub {
		public void resume(BA ba, Object[] result) {
		}
	}

	public B4XViewWrapper _mparent = null;
	public Object _title = "";
	public boolean _blurbackground = false;
	/** The dialog panel: title label, buttons, and last the content panel whose first child is the text. */
	public B4XViewWrapper _base = null;
	AbsoluteLayout overlay;
	DialogSub rsub;

	public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.b4xdialog");
		_mparent = _parent;
		return "";
	}

	public Common.ResumableSubWrapper _show(Object content, String yes, String no, String cancel) {
		ViewGroup parent = (ViewGroup) _mparent.getObject();
		if (overlay != null)
			_close(XUIResponse.CANCEL);
		int pw = size(parent, true), ph = size(parent, false);
		int d10 = Common.DipToCurrent(10), titleH = Common.DipToCurrent(40), textH = Common.DipToCurrent(120),
				btnH = Common.DipToCurrent(50);
		int w = Math.min(pw - 2 * Common.DipToCurrent(20), Common.DipToCurrent(300));
		int h = titleH + textH + btnH;
		overlay = new AbsoluteLayout(parent.getContext());
		// BlurBackground only darkens the overlay more here, while B4XDialog blurs an image of the
		// parent behind the dialog.
		overlay.setBackgroundColor(_blurbackground ? Color.argb(160, 0, 0, 0) : Color.argb(80, 0, 0, 0));
		overlay.setClickable(true);
		parent.addView(overlay, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));

		AbsoluteLayout panel = new AbsoluteLayout(parent.getContext());
		panel.setBackgroundColor(Color.rgb(50, 50, 50));
		overlay.addView(panel, new AbsoluteLayout.LayoutParams(w, h, (pw - w) / 2, Math.max(0, (ph - h) / 2)));
		_base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);

		TextView title = new TextView(parent.getContext());
		title.setText(BA.ObjectToCharSequence(_title));
		title.setTextColor(Color.WHITE);
		title.setTextSize(18);
		title.setGravity(Gravity.CENTER_VERTICAL);
		title.setPadding(d10, 0, d10, 0);
		panel.addView(title, new AbsoluteLayout.LayoutParams(w, titleH, 0, 0));

		String[] texts = { cancel, no, yes };
		int[] results = { XUIResponse.CANCEL, XUIResponse.NEGATIVE, XUIResponse.POSITIVE };
		int right = w;
		for (int i = 2; i >= 0; i--) {
			if (texts[i] == null || texts[i].length() == 0)
				continue;
			final int result = results[i];
			Button b = new Button(parent.getContext());
			b.setText(texts[i]);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					_close(result);
				}
			});
			int bw = Common.DipToCurrent(90);
			right -= bw + d10 / 2;
			panel.addView(b, new AbsoluteLayout.LayoutParams(bw, btnH - d10 / 2, right, titleH + textH));
		}

		AbsoluteLayout holder = new AbsoluteLayout(parent.getContext());
		TextView text = new TextView(parent.getContext());
		text.setText(BA.ObjectToCharSequence(content));
		text.setTextColor(Color.WHITE);
		text.setTextSize(16);
		text.setPadding(d10, 0, d10, 0);
		holder.addView(text, new AbsoluteLayout.LayoutParams(w, textH, 0, 0));
		panel.addView(holder, new AbsoluteLayout.LayoutParams(w, textH, 0, titleH));

		rsub = new DialogSub();
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/** Removes the dialog and completes the sub returned by _show with the result. */
	public String _close(int result) {
		if (overlay == null)
			return "";
		((ViewGroup) overlay.getParent()).removeView(overlay);
		overlay = null;
		Common.ReturnFromResumableSub(rsub, result);
		return "";
	}

	static class XUIResponse {
		static final int POSITIVE = B4XViewWrapper.XUI.DialogResponse_Positive, NEGATIVE = B4XViewWrapper.XUI.DialogResponse_Negative,
				CANCEL = B4XViewWrapper.XUI.DialogResponse_Cancel;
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
