/*
 * Exercises home's media as a second test user against the test server. Covered: a photo, logo or
 * PDF picked through a simulated content chooser, the resized uploads the server then serves,
 * deletion of the replaced files, and the error paths for refused uploads, failed deletes,
 * oversized picks and cancelled picks. Share, refer, menu and logout are checked too. Helpers
 * answer the chooser, write throwaway JPEG and PDF files, and fetch uploads back through the app's
 * own redirect, so any non-200 answer reads as deleted.
 */
package dsds.zing;

import static dsds.zing.AppRun.until;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** Home's photo, logo and PDF documents through the content chooser and the server; share, refer, menu and logout. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	/**
	 * The two texts a file slot shows, one without a document and one with a document; the tests
	 * compare them only as text.
	 */
	static final String EMPTY = String.valueOf((char) 57669), FILLED = String.valueOf((char) 57691);


	/** Reaches home as max.mustermann, with the server's uploads apart from other runs on this machine. */
	private static home home() throws Exception {
		// Set only while the server is unstarted, because AppRun starts it once per JVM and it
		// keeps the directory it started with.
		if (AppRun.server == null)
			System.setProperty("zing.server.uploads", Files.createTempDirectory("uploads").toString());
		home h = AppRun.home("max.mustermann", "bluebird77");
		// A further 300 ms lets work posted after the profile load settle before the test acts.
		AppRun.idle(300);
		return h;
	}

	/** Answers the chooser the app started for a result, as the device would: the file, or a cancel for null. */
	private static Intent choose(File f) {
		// Removes the pending startActivityForResult intent; if the app started none, this throws
		// on null.
		Intent asked = shadowOf(BA.activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
		// receiveResult routes the answer through main.onActivityResult to the content chooser; a
		// cancel carries no data intent.
		shadowOf(BA.activity).receiveResult(asked, f == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
				f == null ? null : new Intent().setData(Uri.fromFile(f)));
		return asked;
	}

	private static File image(int w, int h) throws Exception {
		File f = File.createTempFile("pick", ".jpg");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// A blank bitmap; only its width and height matter to the tests.
			Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return f;
	}

	/** A one-page PDF, padded with a comment to the size. */
	private static File pdf(int size) throws Exception {
		String s = "%PDF-1.4\n1 0 obj <</Type /Pages /Kids [2 0 R] /Count 1>> endobj\n2 0 obj <</Type /Page /MediaBox [0 0 200 300]>> endobj\n";
		File f = File.createTempFile("pick", ".pdf");
		// ISO-8859-1 writes one byte per char, so the file is size plus 2 bytes (header, "%",
		// padding, newline); for example, size 2000 gives 2002 bytes.
		Files.write(f.toPath(), (s + "%" + "x".repeat(Math.max(0, size - s.length())) + "\n").getBytes(StandardCharsets.ISO_8859_1));
		return f;
	}

	/** The file as the server serves it from its uploads, or null. */
	private static byte[] uploaded(String name) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("httpjob.redirect") + "/wp-content/uploads/" + name).openConnection();
			// Any non-200 answer, including the 404 after a delete, gives null; a connection
			// failure throws.
			return c.getResponseCode() == 200 ? c.getInputStream().readAllBytes() : null;
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static File local(String name) {
		// The folder the app writes to, so local("") lists its working files.
		return new File(B4XViewWrapper.XUI.getDefaultFolder(), name);
	}

	private static Bitmap bitmap(byte[] b) {
		return BitmapFactory.decodeByteArray(b, 0, b.length);
	}

	private static void answer(int which) {
		// which is a DialogInterface button constant; the click goes to the most recent dialog.
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
	}

	private static boolean loading(home h) {
		// The home page counts as loading while the indicator's base view is visible.
		return h._homeloading._mbase.getVisible();
	}

	private static String browsed() {
		// Like the chooser helper, this removes the intent it returns, so consecutive calls check
		// consecutive browser openings.
		Intent i = shadowOf(BA.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getDataString();
	}

	@Test
	public void photoIsFittedUploadedShownSavedAndTheOldOneDeleted() throws Exception {
		home h = home();
		b4xmainpage mp = h._mp;
		String old = mp._my_data.photo;
		// The current photo must exist on the server, so that its later deletion can be observed.
		assertNotNull(uploaded(old));
		h._avbtn.getObject().performClick();
		// The chooser asks for JPEG images. The 800x600 pick comes back as 400x300 below, the
		// aspect ratio kept.
		assertEquals("image/jpeg", choose(image(800, 600)).getType());
		until("the new photo", () -> mp._my_data.photo.matches("\\d+\\.jpg"));
		String name = mp._my_data.photo;
		until("the avatar reloaded from the uploads", () -> local("photo.png").exists());
		until("the old photo deleted", () -> uploaded(old) == null);
		// Saved means orig_data holds the new name; the local copy is removed once it is uploaded.
		until("the profile saved", () -> name.equals(mp._orig_data.photo) && !local(name).exists());
		Bitmap b = bitmap(uploaded(name));
		assertEquals(400, b.getWidth());
		assertEquals(300, b.getHeight());
	}

	@Test
	public void logoIsFittedAsPngUploadedAndCopiedToLogoPng() throws Exception {
		home h = home();
		b4xmainpage mp = h._mp;
		String old = mp._my_data.clogo;
		h._comlbtn.getObject().performClick();
		choose(image(900, 300));
		until("the new logo", () -> mp._my_data.clogo.matches("\\d+\\.png"));
		String name = mp._my_data.clogo;
		until("the old logo deleted", () -> uploaded(old) == null);
		until("the profile saved", () -> name.equals(mp._orig_data.clogo) && !local(name).exists());
		byte[] up = uploaded(name);
		// Bytes 1 to 3 of a PNG signature read "PNG", so the logo is stored as PNG even though a
		// JPEG was picked.
		assertEquals("PNG", new String(up, 1, 3, StandardCharsets.ISO_8859_1));
		// 900x300 scaled to width 400 gives a height of 400 * 300 / 900 = 133.3, stored as 133.
		assertEquals(400, bitmap(up).getWidth());
		assertEquals(133, bitmap(up).getHeight());
		assertTrue(local("logo.png").exists());
	}

	@Test
	public void anUploadTheServerDoesNotConfirmShowsTheErrorDialog() throws Exception {
		home h = home();
		b4xmainpage mp = h._mp;
		String old = mp._my_data.photo, real = System.getProperty("httpjob.redirect");
		HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		refusing.createContext("/", x -> {
			// upload.php gets a 200 whose body is not a confirmation; every other request gets a
			// 404.
			byte[] body = x.getRequestURI().getPath().endsWith("upload.php") ? "Upload refused".getBytes() : new byte[0];
			x.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
			x.getResponseBody().write(body);
			x.close();
		});
		refusing.start();
		try {
			System.setProperty("httpjob.redirect", "http://127.0.0.1:" + refusing.getAddress().getPort());
			h._avbtn.getObject().performClick();
			choose(image(50, 50));
			// The app's dialog counts as open while its overlay is set.
			until("the error dialog", () -> mp._my_dialog.overlay != null);
			AppRun.idle(300); // the save sent with the upload has its answer too
		} finally {
			refusing.stop(0);
			// Restored in finally, so a timeout does not leave later steps pointed at the stopped
			// server.
			System.setProperty("httpjob.redirect", real);
		}
		ViewGroup base = (ViewGroup) mp._my_dialog._base.getObject();
		assertTrue(AppRun.texts(base).contains(mp._loc._localize("error3")));
		assertTrue(local(mp._my_data.photo).exists()); // kept, and the old one not deleted
		assertNotNull(uploaded(old));
		// Clicks every button the dialog holds, so it closes whichever button it shows.
		for (int i = 0; i < base.getChildCount(); i++)
			if (base.getChildAt(i) instanceof Button)
				base.getChildAt(i).performClick();
		AppRun.idle(300);
		assertNull(mp._my_dialog.overlay);

		// no server at all: the same dialog, and the loading indicator gone
		AppRun.noServer();
		h._avbtn.getObject().performClick();
		choose(image(50, 50));
		until("the error dialog", () -> mp._my_dialog.overlay != null);
		assertTrue(AppRun.texts((ViewGroup) mp._my_dialog._base.getObject()).contains(mp._loc._localize("error3")));
		assertFalse(loading(h));
	}

	@Test
	public void aFailedDeleteShowsTheErrorAndHidesTheLoadingIndicator() throws Exception {
		home h = home();
		AppRun.noServer();
		// Each delete runs with no server: the loading indicator shows at once and hides when the
		// error arrives.
		for (Callable<?> delete : new Callable<?>[] { () -> { h._del_photo("x.jpg"); return null; },
				() -> { h._del_img("x.jpg", 1); return null; }, () -> { h._del_file("x.pdf", 1, 1); return null; } }) {
			// A new toast brings a new label, so comparing with the previous one tells a fresh
			// error from a leftover.
			android.widget.TextView before = h._mp._bc._label;
			delete.call();
			assertTrue(loading(h));
			until("the error toast", () -> h._mp._bc._label != before && h._mp._bc._label != null
					&& h._mp._bc._label.getText().toString().startsWith("Error"));
			assertFalse(loading(h));
		}
	}

	@Test
	public void documentIsUploadedWithItsThumbnailViewedAndDeletedOnYes() throws Exception {
		home h = home();
		b4xmainpage mp = h._mp;
		assertEquals(EMPTY, h._file1.getText());
		// Requesting 2000 bytes gives a 2002-byte file, which is taken.
		File picked = pdf(2000);
		byte[] bytes = Files.readAllBytes(picked.toPath());
		h._file1.getObject().performClick();
		assertEquals("application/pdf", choose(picked).getType());
		until("the document in slot 1", () -> mp._my_data.doc1.matches("\\d+\\.pdf"));
		String doc = mp._my_data.doc1, thumb = mp._my_data.d1thm;
		// The thumbnail name is the document's with .pdf replaced, so, for example, 123.pdf gives
		// 123-pdf.jpg.
		assertEquals(doc.replace(".pdf", "-pdf.jpg"), thumb);
		until("both uploaded and saved", () -> uploaded(doc) != null && uploaded(thumb) != null && doc.equals(mp._orig_data.doc1)
				&& FILLED.equals(h._file1.getText()));
		assertArrayEquals(bytes, uploaded(doc));
		assertNotNull(bitmap(uploaded(thumb)));
		assertTrue(h._pdf1.getVisible());
		AppRun.idle(500);

		// the thumbnail's tap: downloaded, handed to a viewer through the provider's shared folder
		shadowOf(BA.activity).clearNextStartedActivities();
		// The started-activity queue was cleared just before, so the first intent to appear is the
		// viewer's.
		h._pdf1.getObject().performClick();
		until("the viewer", () -> shadowOf(BA.activity).peekNextStartedActivity() != null);
		Intent view = shadowOf(BA.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		// The viewer gets a path in the provider's shared folder, and the file there holds the
		// exact picked bytes.
		File shared = new File(starter._provider._sharedfolder, doc);
		assertEquals(shared.getPath(), view.getData().getPath());
		assertArrayEquals(bytes, Files.readAllBytes(shared.toPath()));

		// the next start (stored credentials): the filled slot asks; NO keeps the document, YES deletes it
		home h2 = home();
		// home() launches again and the stored credentials sign in by themselves, so the slot is
		// read back from the server.
		b4xmainpage mp2 = h2._mp;
		assertEquals(doc, mp2._my_data.doc1);
		assertEquals(FILLED, h2._file1.getText());
		h2._file1.getObject().performClick();
		// NEGATIVE is the NO answer and leaves the slot untouched.
		answer(DialogInterface.BUTTON_NEGATIVE);
		AppRun.idle(300);
		assertEquals(doc, mp2._my_data.doc1);
		h2._file1.getObject().performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		// YES deletes both the document and its thumbnail on the server, then saves the cleared
		// slot.
		until("the slot cleared and saved", () -> mp2._orig_data.doc1.equals("") && EMPTY.equals(h2._file1.getText()));
		assertNull(uploaded(doc));
		assertNull(uploaded(thumb));
		assertFalse(h2._pdf1.getVisible());
	}

	@Test
	public void aTooLargeOrCancelledPickIsNotTaken() throws Exception {
		home h = home();
		b4xmainpage mp = h._mp;
		h._file1.getObject().performClick();
		// Requesting _pdfsize + 1 yields _pdfsize + 3 bytes, which is past the limit.
		choose(pdf(mp._pdfsize + 1));
		until("the size error", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// local("") is the app's default folder; the filter keeps PDFs and their thumbnails.
		String[] written = local("").list((d, n) -> n.endsWith(".pdf") || n.endsWith("-pdf.jpg"));
		assertEquals(2, written.length); // copied, and its thumbnail, before the check
		answer(DialogInterface.BUTTON_POSITIVE);
		AppRun.idle(300);
		// Both files are removed once the error is acknowledged.
		for (String n : written)
			assertFalse(n, local(n).exists());
		assertEquals(EMPTY, h._file1.getText());
		assertFalse(loading(h));

		// dismissed with back instead of the button: not taken either
		h._file1.getObject().performClick();
		choose(pdf(mp._pdfsize + 1));
		until("the size error", () -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// cancel() acts like the back key, so it reaches the dialog's cancel path instead of its
		// button.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		AppRun.idle(300);
		assertEquals(0, local("").list((d, n) -> n.endsWith(".pdf")).length);
		assertEquals("", mp._my_data.doc1);
		assertFalse(loading(h));

		h._file1.getObject().performClick();
		// A cancelled chooser leaves the slot empty and toasts the localized "No file" text.
		choose(null);
		assertEquals(mp._loc._localize("No file"), mp._bc._label.getText().toString());
		assertEquals("", mp._my_data.doc1);
	}

	@Test
	public void shareSendsTheVcardAndReferTheLinkWithTheNickname() throws Exception {
		home h = home();
		h._share1.getObject().performClick();
		Intent send = shadowOf(BA.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The vCard is written to vcard.vcf in the provider's shared folder and sent as a stream
		// URI.
		assertEquals(new File(starter._provider._sharedfolder, "vcard.vcf").getPath(), stream.getPath());
		String card = new String(Files.readAllBytes(new File(stream.getPath()).toPath()), StandardCharsets.UTF_8);
		// Lines are joined by bare \n, with version 3.0 first and then N, FN and ORG in that
		// order.
		assertTrue(card, card.startsWith("BEGIN:VCARD\nVERSION:3.0\nN:Mustermann;Max;Max M.\nFN:Max Mustermann\nORG:Acme Studio GmbH\n"));
		assertTrue(card, card.contains("\nEMAIL;TYPE=work:max.mustermann@acme-studio.example\n"));

		h._refer1.getObject().performClick();
		Intent refer = shadowOf(BA.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, refer.getAction());
		// The referral text is the site URL with ref set to the user name.
		assertEquals(h._mp._strurl + "?ref=max.mustermann", refer.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void menuOpensTheSitesAndSettingsAndLogoutForgetsTheUser() throws Exception {
		home h = home();
		b4xmainpage mp = h._mp;
		// The menu button toggles the panel; tapping an item such as the store also closes it.
		h._menu.getObject().performClick();
		assertTrue(h._menupnl.getVisible());
		h._menu.getObject().performClick();
		assertFalse(h._menupnl.getVisible());
		h._menu.getObject().performClick();
		h._storebtn.getObject().performClick();
		assertFalse(h._menupnl.getVisible());
		assertEquals(mp._strurl + "shop/", browsed());
		h._viewbtn.getObject().performClick();
		assertEquals(mp._strurl + "view.php?id=max.mustermann", browsed());
		h._revbtn.getObject().performClick();
		assertEquals(mp._strurl + "shop/reviews1/", browsed());
		// With an empty review address, the second review button starts nothing.
		h._review._settext("");
		h._revbtn2.getObject().performClick();
		assertNull(shadowOf(BA.activity).getNextStartedActivity());
		h._review._settext("https://reviews.example/acme");
		h._revbtn2.getObject().performClick();
		assertEquals("https://reviews.example/acme", browsed());

		h._menu.getObject().performClick();
		h._infobtn.getObject().performClick();
		assertTrue(AppRun.shown("settings2"));
		assertFalse(h._menupnl.getVisible());
		// Back from settings returns to home, which is awaited with _lding false again.
		mp._settings2_pg._settingsback.getObject().performClick();
		until("home again", () -> AppRun.shown("home") && !mp._lding);

		h._menu.getObject().performClick();
		h._logbtn.getObject().performClick();
		assertEquals(java.util.Collections.singletonList("login"), b4xpages.stack);
		// Concatenated so that one assertion covers un, pw and prof, each read back as an empty
		// string after logout.
		assertEquals("", mp._kvs._get("un") + "" + mp._kvs._get("pw") + mp._kvs._get("prof"));
		assertEquals("", h._firstname._gettext() + h._lastname._gettext());
		assertEquals("", mp._my_data.firstn);
	}
}
