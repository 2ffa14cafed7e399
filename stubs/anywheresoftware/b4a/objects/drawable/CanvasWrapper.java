// Replacement of the B4A runtime's CanvasWrapper (only its BitmapWrapper is used), written from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads the image through File, so assets ("AssetsDir") and picked files ("ContentDir") work. */
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new IOException("Cannot decode image " + fileName);
				setObject(b);
			}
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		/** A new scaled bitmap; with keepRatio it fits inside width x height with its proportions kept. */
		public BitmapWrapper Resize(float width, float height, boolean keepRatio) {
			Bitmap b = getObject();
			if (keepRatio) {
				float f = Math.min(width / b.getWidth(), height / b.getHeight());
				width = b.getWidth() * f;
				height = b.getHeight() * f;
			}
			BitmapWrapper w = new BitmapWrapper();
			w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true));
			return w;
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
}
