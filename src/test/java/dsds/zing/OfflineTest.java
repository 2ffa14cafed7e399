/*
 * Checks a start with no server after an online session on the same data folder: the profile and
 * the lists come from the cache, a no-connection warning is shown, and home opens from cached
 * data. It also checks a first start with no server, which has no cached profile and goes to
 * login, and an edit made while offline. Each test first runs offlineStart, which launches the app
 * again and points every request at a closed port. It then taps the dialog's positive button
 * through ok and waits for the page the app opens next.
 */
package dsds.zing;

import static dsds.zing.AppRun.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.B4XViewWrapper;

/** The offline start after an online session on the same data folder: cached profile and lists, the warning, home without the server. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {


	/** The next start offline, with every request going to a closed port: no server at all. */
	private static b4xmainpage offlineStart() throws Exception {
		AppRun.launch(false);
		AppRun.noServer();
		// This is the main page of the new, offline start, not the one left over from an earlier
		// online session.
		return AppRun.mp();
	}

	private static void ok() {
		// Taps the positive button of the most recently shown dialog, so it only acts on the
		// warning if no other dialog has opened since.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	/**
	 * Whether the view's image was decoded from the bytes of that file of the data folder (Robolectric's
	 * legacy graphics draw no pixels, but a bitmap's description tells what it was made from).
	 */
	private static boolean shows(View v, String file) {
		Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
		// File.length() is 0 for a missing file, so the size > 0 check makes a missing file fail
		// instead of matching a "0 bytes" description. For example, a 5120-byte photo.png passes
		// only if the description contains "Bitmap for 5120 bytes".
		long size = new File(B4XViewWrapper.XUI.getDefaultFolder(), file).length();
		return size > 0 && shadowOf(b).getDescription().contains("Bitmap for " + size + " bytes");
	}

	@Test
	public void theOfflineStartTakesTheCacheWarnsAndGoesOnToHomeWithoutTheServer() throws Exception {
		AppRun.home("jane.doe", "sunflower42"); // the online session
		b4xmainpage online = AppRun.mp();
		// The online lists are copied so the expected values are fixed before the offline start
		// replaces the main page.
		List<Object> agen = new ArrayList<>(online._agen_list.getObject());
		List<Object> chats = new ArrayList<>(online._chats_list.getObject());
		List<Object> tips = new ArrayList<>(online._tips_list.getObject());
		b4xmainpage mp = offlineStart();
		assertFalse(mp._myconnection);
		assertEquals("Jane", mp._my_data.firstn);
		assertEquals("jane-doe.png", mp._my_data.photo);
		// The chat list must match exactly, but the agency and tip lists only have to contain the
		// online entries, so extra cached entries are allowed.
		assertEquals(chats, mp._chats_list.getObject());
		assertTrue(mp._agen_list.getObject().containsAll(agen));
		assertTrue(mp._tips_list.getObject().containsAll(tips));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No internet connection!\n\nThe app needs an internet connection to load your profile. Please check your connection and try again.",
				shadowOf(d).getMessage().toString());
		// The warning must carry an icon, not just the message text.
		assertTrue(((ImageView) d.findViewById(android.R.id.icon)).getDrawable() != null);
		// Home only opens after the warning is confirmed.
		ok();
		until("home", () -> AppRun.shown("home"));
		assertEquals(Collections.singletonList("home"), b4xpages.stack);
		home h = mp._home_pg;
		// Refer and share both stay hidden while offline.
		assertFalse(h._refer1.getVisible() || h._share1.getVisible());
		assertEquals("Jane", h._firstname._gettext());
		assertTrue(shows(h._avatar.getObject(), "photo.png"));
		assertTrue(shows(h._chativ.getObject(), "wa.png"));
	}

	@Test
	public void aFirstStartOfflineHasNoCachedProfileWarnsAndOpensLogin() throws Exception {
		b4xmainpage mp = offlineStart();
		// An empty "prof" entry in the store means no profile was cached, so the offline start has
		// nothing to load and falls back to login.
		assertEquals("", mp._kvs._get("prof"));
		assertEquals("", mp._my_data.firstn);
		ok();
		until("login", () -> AppRun.shown("login"));
	}

	@Test
	public void anEditWhileOfflineWarnsAndDoesNotBringUpSave() throws Exception {
		AppRun.home("jane.doe", "sunflower42"); // the online session
		b4xmainpage mp = offlineStart();
		ok();
		until("home", () -> AppRun.shown("home"));
		home h = mp._home_pg;
		// Focus goes to first name, then moves to last name, so the first-name field is left the
		// way a user leaves it. The 200 ms idle lets the work this triggers finish.
		h._firstname._textfield.requestFocus();
		h._firstname._settext("Janet");
		h._lastname._textfield.requestFocus();
		AppRun.idle(200);
		// The edit still reaches the profile data in memory, even though it cannot be saved while
		// offline.
		assertEquals("Janet", mp._my_data.firstn);
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(warning.isShowing());
		assertTrue(shadowOf(warning).getMessage().toString().contains(mp._loc._localize("changes")));
		ok();
		AppRun.idle(200);
		// After the warning is confirmed, Save stays hidden, the tip panel shows instead, and the
		// change counter has not reached 1.
		assertFalse(h._save.getVisible());
		assertTrue(h._tippnl.getVisible());
		assertTrue(mp._chgcnt < 1);
	}
}
