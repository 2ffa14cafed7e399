// Stand-in for the PDF renderer library: counts the pages of a PDF file and renders a blank white page of the first page's size.
package de.donmanfred;

import android.graphics.Bitmap;
import android.graphics.Color;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** No PDF rendering is done: the page bitmap is plain white, sized from the first /MediaBox. */
public class PDFRendererwrapper {
    private String text = "";

    public void Initialize(BA ba, String eventName, String dir, String fileName) throws Exception {
        text = new String(Common.File.ReadBytes(dir, fileName), StandardCharsets.ISO_8859_1);
    }

    /** The number of "/Type /Page" objects (not "/Pages"). */
    public int getPageCount() {
        Matcher m = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        int n = 0;
        while (m.find())
            n++;
        return n;
    }

    /** A white bitmap of the first MediaBox's size (612x792 when none is found). */
    public Bitmap renderPageforDisplay(int page) {
        // The page argument is not used, so every page gets the same blank bitmap, where the real
        // library draws the requested page.
        int w = 612, h = 792;
        Matcher m = Pattern.compile("/MediaBox\\s*\\[\\s*([-0-9.]+)\\s+([-0-9.]+)\\s+([-0-9.]+)\\s+([-0-9.]+)\\s*\\]").matcher(text);
        if (m.find()) {
            int mw = (int) Math.round(Double.parseDouble(m.group(3)) - Double.parseDouble(m.group(1)));
            int mh = (int) Math.round(Double.parseDouble(m.group(4)) - Double.parseDouble(m.group(2)));
            if (mw > 0 && mh > 0) {
                w = mw;
                h = mh;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        return bmp;
    }

    /** Lets go of the file's contents. */
    public void Close() {
        text = "";
    }
}
