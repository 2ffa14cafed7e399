// Replacement of the B4A Phone library (Shell, PhoneIntents, ContentChooser), written from its callers.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Phone {
	/**
	 * Runs a program on this machine: the command is split on spaces and args are appended. Waits
	 * for it and fills out and err with its output. Returns the exit code, or -1 (with the reason in
	 * err) when it cannot be started.
	 */
	public int Shell(String command, String[] args, StringBuilder out, StringBuilder err) {
		ArrayList<String> cmd = new ArrayList<String>(Arrays.asList(command.trim().split(" +")));
		if (args != null)
			cmd.addAll(Arrays.asList(args));
		try {
			Process p = new ProcessBuilder(cmd).start();
			p.getOutputStream().close();
			ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
			Thread errReader = new Thread(() -> drain(p.getErrorStream(), errBytes));
			errReader.start();
			ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
			drain(p.getInputStream(), outBytes);
			errReader.join();
			int code = p.waitFor();
			if (out != null)
				out.append(outBytes.toString(StandardCharsets.UTF_8.name()));
			if (err != null)
				err.append(errBytes.toString(StandardCharsets.UTF_8.name()));
			return code;
		} catch (IOException | InterruptedException e) {
			if (err != null)
				err.append(e.toString());
			return -1;
		}
	}

	private static void drain(InputStream in, ByteArrayOutputStream to) {
		try {
			File.Copy2(in, to);
		} catch (IOException e) {
			// the process ended; keep what was read
		}
	}

	public static class PhoneIntents {
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	/**
	 * Lets the user pick a file (ACTION_GET_CONTENT). The launcher activity must hand its
	 * onActivityResult to {@link #onActivityResult}. The result event is
	 * "<eventName>_Result(success, dir, fileName)" on the BA that called Show: dir is
	 * File.CONTENT_DIR ("ContentDir") and fileName the picked URI, which File reads.
	 */
	public static class ContentChooser {
		private static final int FIRST_REQUEST_CODE = 0x4343;
		private static int nextRequestCode = FIRST_REQUEST_CODE;
		private static final HashMap<Integer, Object[]> pending = new HashMap<Integer, Object[]>();
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName;
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		public void Show(BA ba, String mimeType, String title) {
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.setType(mimeType);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.putExtra(Intent.EXTRA_TITLE, title);
			int code = nextRequestCode++;
			pending.put(code, new Object[] { ba, this });
			// Needs the activity to forward its result to onActivityResult, where the B4A library
			// receives the result itself.
			BA.activity.startActivityForResult(i, code);
		}

		/** Returns false when the request was not made by a ContentChooser. */
		public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
			Object[] p = pending.remove(requestCode);
			if (p == null)
				return false;
			BA ba = (BA) p[0];
			ContentChooser cc = (ContentChooser) p[1];
			Uri uri = data == null ? null : data.getData();
			if (resultCode == Activity.RESULT_OK && uri != null)
				ba.raiseEvent(cc, cc.eventName + "_Result", true, File.CONTENT_DIR, uri.toString());
			else
				ba.raiseEvent(cc, cc.eventName + "_Result", false, "", "");
			return true;
		}
	}
}
