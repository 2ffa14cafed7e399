// Small replacement of the B4XImageView custom view (an ImageView inside its base), written from its callers.
package dsds.zing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The scale type is fixed at FIT_CENTER here; B4XImageView takes its ResizeMode from the designer
 * and from code.
 */
@SuppressWarnings("deprecation")
public class b4ximageview extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = null;
	public ImageView _iv = null;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.b4ximageview");
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
		_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
		ViewGroup base = (ViewGroup) _base;
		_iv = new ImageView(base.getContext());
		_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		base.addView(_iv, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		return "";
	}

	public String _setbitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
		_iv.setImageBitmap(bmp.getObject());
		// A base that was never laid out (e.g. on a hidden card) is laid out at its size, so a Snapshot shows the image.
		View base = _mbase.getObject();
		int w = _mbase.getWidth(), h = _mbase.getHeight();
		if (base.getWidth() == 0 && w > 0 && h > 0) {
			base.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
			base.layout(0, 0, w, h);
			base.requestLayout();
		}
		return "";
	}
}
