// Replacement of the QR code generator class, written from its callers: encodes with ZXing core and paints the modules into a Bitmap.
package dsds.zing;

import android.graphics.Bitmap;
import android.graphics.Color;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.HashMap;

public class qrgenerator extends B4AClass.ImplB4AClass {
    private int size;

    /** size: width and height of the bitmaps made by _create, in pixels. */
    public String _initialize(BA ba, int size) {
        this.ba = new BA(ba, this, null, "dsds.zing.qrgenerator");
        this.size = size;
        return "";
    }

    /** A square bitmap (black modules on white) of the QR code of text. */
    public B4XViewWrapper.B4XBitmapWrapper _create(String text) throws Exception {
        HashMap<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, Math.max(size, 0), Math.max(size, 0), hints);
        int w = m.getWidth(), h = m.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
        Bitmap bmp = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp);
    }
}
