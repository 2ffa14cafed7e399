// Stand-in for the BCTextEngine text renderer: it turns BBCode into plain text (tags taken out; [img] shows the asset image), written from its callers.
package dsds.zing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders no styles, colors or links: BCTextEngine draws formatted BBCode, while here tags are
 * only removed and an [img] tag becomes an ImageSpan.
 */
public class bctextengine extends B4AClass.ImplB4AClass {
	static final Pattern TAG = Pattern.compile("\\[(/?)([A-Za-z]+)[^\\[\\]]*\\]");
	static final Pattern IMG = Pattern.compile("\\[img\\s+FileName=\"([^\"]+)\"(?:\\s+width=(\\d+))?\\s*/?\\]", Pattern.CASE_INSENSITIVE);

	public Object _mparent = null;

	public String _initialize(BA _ba, Object _parent) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.bctextengine");
		_mparent = _parent;
		return "";
	}

	/** The text with its [..] tags taken out; text between [plain] and [/plain] is kept as it is. */
	public static String plain(String text) {
		StringBuilder sb = new StringBuilder();
		Matcher m = TAG.matcher(text);
		int pos = 0;
		while (m.find(pos)) {
			sb.append(text, pos, m.start());
			pos = m.end();
			if (m.group(1).isEmpty() && m.group(2).equalsIgnoreCase("plain")) {
				int end = text.toLowerCase().indexOf("[/plain]", pos);
				if (end < 0)
					end = text.length();
				sb.append(text, pos, end);
				pos = Math.min(text.length(), end + "[/plain]".length());
			}
		}
		sb.append(text.substring(Math.min(pos, text.length())));
		return sb.toString();
	}

	/** Like plain, but each [img FileName="f" width=w/] shows the asset image f, w dip wide (its own width without w). */
	public static CharSequence withImages(String text) {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		Matcher m = IMG.matcher(text);
		int pos = 0;
		while (m.find()) {
			sb.append(plain(text.substring(pos, m.start())));
			pos = m.end();
			Bitmap bmp = null;
			try (InputStream in = BA.applicationContext.getAssets().open(m.group(1))) {
				bmp = BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				BA.Log("bctextengine: no image " + m.group(1));
			}
			if (bmp == null)
				continue;
			int w = m.group(2) == null ? bmp.getWidth() : Common.DipToCurrent(Integer.parseInt(m.group(2)));
			BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bmp);
			d.setBounds(0, 0, w, w * bmp.getHeight() / Math.max(1, bmp.getWidth()));
			sb.append("\uFFFC");
			sb.setSpan(new ImageSpan(d), sb.length() - 1, sb.length(), 0);
		}
		sb.append(plain(text.substring(pos)));
		return sb;
	}
}
