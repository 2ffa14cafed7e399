// Replacement of the B4A runtime's cross-platform view wrapper (B4XView, XUI and B4XBitmap), written from its callers.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@SuppressWarnings("deprecation")
public class B4XViewWrapper extends ViewWrapper<View> {
	ViewGroup group() {
		return (ViewGroup) getObject();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		// Children get AbsoluteLayout params here, while B4A places them through its own BALayout
		// params.
		group().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public B4XViewWrapper GetView(int index) {
		B4XViewWrapper w = new B4XViewWrapper();
		w.setObject(group().getChildAt(index));
		return w;
	}

	public int getNumberOfViews() {
		return group().getChildCount();
	}

	public void RemoveAllViews() {
		group().removeAllViews();
	}

	public B4XViewWrapper getParent() {
		B4XViewWrapper w = new B4XViewWrapper();
		w.setObject((View) getObject().getParent());
		return w;
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layout, ba, group());
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}

	public String getText() {
		return ((TextView) getObject()).getText().toString();
	}

	public void setTextColor(int color) {
		((TextView) getObject()).setTextColor(color);
	}

	public void setTextSize(float size) {
		((TextView) getObject()).setTextSize(size);
	}

	public void SetTextAlignment(String vertical, String horizontal) {
		int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
		((TextView) getObject()).setGravity(v | h);
	}

	/** An ImageView shows the bitmap; any other view takes it as its background. */
	public void SetBitmap(Bitmap bitmap) {
		if (getObject() instanceof ImageView)
			((ImageView) getObject()).setImageBitmap(bitmap);
		else
			getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public B4XBitmapWrapper Snapshot() {
		View v = getObject();
		Bitmap b = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
		if (v.getWidth() == 0)
			v.layout(0, 0, b.getWidth(), b.getHeight());
		v.draw(new Canvas(b));
		B4XBitmapWrapper w = new B4XBitmapWrapper();
		w.setObject(b);
		return w;
	}

	public static class XUI {
		public static final int Color_Red = Color.RED, Color_Transparent = Color.TRANSPARENT;
		public static final int DialogResponse_Positive = DialogInterface.BUTTON_POSITIVE,
				DialogResponse_Negative = DialogInterface.BUTTON_NEGATIVE,
				DialogResponse_Cancel = DialogInterface.BUTTON_NEUTRAL;

		public static int Color_ARGB(int alpha, int red, int green, int blue) {
			return Color.argb(alpha, red, green, blue);
		}

		public static int Color_RGB(int red, int green, int blue) {
			return Color.rgb(red, green, blue);
		}

		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
		}

		public static boolean SubExists(BA ba, Object target, String sub, int numberOfArguments) {
			return Common.SubExists(ba, target, sub);
		}

		/** On Android the data folder is the app's internal files folder whatever the name. */
		public static void SetDataFolder(String name) {
		}

		public static String getDefaultFolder() {
			return BA.applicationContext.getFilesDir().getAbsolutePath();
		}

		public static B4XBitmapWrapper LoadBitmap(String dir, String file) throws Exception {
			B4XBitmapWrapper w = new B4XBitmapWrapper();
			w.setObject(Common.LoadBitmap(dir, file).getObject());
			return w;
		}

		public static B4XBitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepRatio) throws Exception {
			// Decodes the whole file and then scales it, where B4A samples the image down while
			// decoding.
			return LoadBitmap(dir, file).Resize(width, height, keepRatio);
		}

		/**
		 * Shows a dialog; its buttons raise msgbox_result(response) with the returned object as sender,
		 * and back or a tap outside raises it with DialogResponse_Cancel.
		 */
		public static Object Msgbox2Async(final BA ba, CharSequence message, CharSequence title, String positive,
				String cancel, String negative, CanvasWrapper.BitmapWrapper icon) {
			final Object[] sender = new Object[1];
			AlertDialog.Builder b = new AlertDialog.Builder(BA.activity).setMessage(message).setTitle(title)
					.setOnCancelListener(d -> ba.raiseEvent(sender[0], "msgbox_result", DialogResponse_Cancel));
			if (icon != null && icon.IsInitialized())
				b.setIcon(new BitmapDrawable(BA.activity.getResources(), icon.getObject()));
			DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					ba.raiseEvent(sender[0], "msgbox_result", which);
				}
			};
			if (positive.length() > 0)
				b.setPositiveButton(positive, l);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, l);
			if (negative.length() > 0)
				b.setNegativeButton(negative, l);
			AlertDialog d = b.create();
			sender[0] = d;
			d.show();
			return d;
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public B4XBitmapWrapper Resize(int width, int height, boolean keepRatio) {
			Bitmap b = getObject();
			if (keepRatio) {
				float f = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				width = Math.max(1, Math.round(b.getWidth() * f));
				height = Math.max(1, Math.round(b.getHeight() * f));
			}
			B4XBitmapWrapper w = new B4XBitmapWrapper();
			w.setObject(Bitmap.createScaledBitmap(b, width, height, true));
			return w;
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
}
