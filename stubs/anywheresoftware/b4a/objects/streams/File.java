// Replacement of the B4A runtime's File keyword object, written from its callers.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Two folder names are not real folders: "AssetsDir" reads the app's assets, and "ContentDir"
 * (what the content chooser hands back) takes the file name as a content:// or file:// URI.
 */
public class File {
	public static final String ASSETS_DIR = "AssetsDir";
	public static final String CONTENT_DIR = "ContentDir";

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static String getDirAssets() {
		return ASSETS_DIR;
	}

	public static String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().toString();
	}

	private static InputStream open(String dir, String fileName) throws IOException {
		if (ASSETS_DIR.equals(dir))
			return BA.applicationContext.getAssets().open(fileName);
		if (CONTENT_DIR.equals(dir)) {
			Uri uri = Uri.parse(fileName);
			if ("file".equals(uri.getScheme()))
				return new FileInputStream(uri.getPath());
			InputStream in = BA.applicationContext.getContentResolver().openInputStream(uri);
			if (in == null)
				throw new IOException("Cannot open " + fileName);
			return in;
		}
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (ASSETS_DIR.equals(dir) || CONTENT_DIR.equals(dir)) {
			try {
				open(dir, fileName).close();
				return true;
			} catch (IOException | RuntimeException e) {
				return false;
			}
		}
		return new java.io.File(dir, fileName).exists();
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(open(dir, fileName));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
		return w;
	}

	/** Copies all of in to out; neither stream is closed. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
		out.flush();
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = open(dirSource, fileSource);
				OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			Copy2(in, out);
		}
	}

	public static boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public static long Size(String dir, String fileName) throws IOException {
		if (ASSETS_DIR.equals(dir) || CONTENT_DIR.equals(dir))
			return ReadBytes(dir, fileName).length;
		return new java.io.File(dir, fileName).length();
	}

	public static byte[] ReadBytes(String dir, String fileName) throws IOException {
		try (InputStream in = open(dir, fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Copy2(in, out);
			return out.toByteArray();
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		return new String(ReadBytes(dir, fileName), StandardCharsets.UTF_8);
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Each item as a line ending with "\n". */
	public static void WriteList(String dir, String fileName, List list) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getSize(); i++)
			sb.append(BA.ObjectToString(list.Get(i))).append('\n');
		WriteString(dir, fileName, sb.toString());
	}
}
