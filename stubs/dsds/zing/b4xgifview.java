// Small replacement of the B4XGifView custom view: shows the first frame of a GIF in an ImageView, written from its callers.
package dsds.zing;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Shows only the first frame, because BitmapFactory decodes one still image from the GIF bytes,
 * while B4XGifView plays the animation.
 */
@SuppressWarnings("deprecation")
public class b4xgifview extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = null;
	public ImageView _iv = null;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.b4xgifview");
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

	public String _setgif(String dir, String file) throws Exception {
		byte[] data = Common.File.ReadBytes(dir, file);
		_iv.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
		return "";
	}
}
