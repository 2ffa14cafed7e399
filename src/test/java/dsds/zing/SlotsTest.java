/*
 * Checks home's licence, social, review and chat-app slots after a login, using two test accounts
 * with different saved profiles. Slots are opened with their add/remove button or icon, and filled
 * by tapping a row in their drop-down list, which writes into the main page's profile data and
 * brings up Save. Logos are checked by reading two private fields of the media manager through
 * reflection: the last request made for each view, and a cache keyed by URL. A logo counts as
 * shown only when both point at the expected server URL. Licence and social slots must open
 * strictly in order.
 */
package dsds.zing;

import static dsds.zing.AppRun.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import b4a.example3.customlistview;

/** Issue 6: the licence, social, review and chat-app slots of the home page, after a login. */
@RunWith(RobolectricTestRunner.class)
public class SlotsTest {
	/**
	 * Icon strings that the slot buttons show for add and remove. The tests compare button texts
	 * against them instead of against words.
	 */
	static final String ADD = "\ue145", REMOVE = "\ue15b";



	private static void tap(ViewWrapper<?> v) throws Exception {
		v.getObject().performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps row i of a drop-down list, as a finger does. */
	private static void pick(customlistview clv, int i) throws Exception {
		// The list's base holds, two levels down, one child view per row, so row i is tapped
		// directly as a finger would.
		ViewGroup base = (ViewGroup) clv._mbase.getObject();
		((ViewGroup) ((ViewGroup) base.getChildAt(0)).getChildAt(0)).getChildAt(i).performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	private static int rows(customlistview clv) {
		ViewGroup base = (ViewGroup) clv._mbase.getObject();
		return ((ViewGroup) ((ViewGroup) base.getChildAt(0)).getChildAt(0)).getChildCount();
	}

	/** The URL or file that the media manager last showed in the view. */
	@SuppressWarnings("unchecked")
	private static String media(AbsObjectWrapper<?> v) throws Exception {
		java.lang.reflect.Field f = simplemediamanager.class.getDeclaredField("lastRequest");
		f.setAccessible(true);
		// lastRequest maps each view to the URL or file last requested for it. A view that was
		// never requested gives null.
		return ((java.util.Map<View, String>) f.get(AppRun.mp()._mediamanager)).get(v.getObject());
	}

	/** Waits until the view shows logos/<name>.png, downloaded from the server. */
	@SuppressWarnings("unchecked")
	private static void showsLogo(AbsObjectWrapper<?> v, String name) throws Exception {
		// The expected URL is built from the main page's server address, e.g. a base ending in "/"
		// plus "logos/linkedin.png".
		String url = AppRun.mp()._strurl + "logos/" + name + ".png";
		java.lang.reflect.Field f = simplemediamanager.class.getDeclaredField("cache");
		f.setAccessible(true);
		java.util.Map<String, ?> cache = (java.util.Map<String, ?>) f.get(AppRun.mp()._mediamanager);
		until(url + " shown", () -> {
			try {
				// The view must have requested this URL and the cache must hold it, so a request
				// still downloading does not count. Checked exceptions from reflection are
				// rethrown unchecked because the condition cannot throw them.
				return url.equals(media(v)) && cache.containsKey(url);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	private static boolean shown(ViewWrapper<?> v) {
		return v.getObject().getVisibility() == View.VISIBLE;
	}

	/** Types text into the field and leaves it, as a user moving on to the next field does. */
	private static void enter(as_textfieldadvanced f, String text) throws Exception {
		// Focus is given, the text is set, then focus is cleared, so the field's leave handling
		// writes the value into the profile data.
		f._textfield.requestFocus();
		f._textfield.setText(text);
		f._textfield.clearFocus();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void licencePickedFromTheAgencyListFilledAndRemoved() throws Exception {
		home h = AppRun.home("jane.doe", "sunflower42");
		b4xmainpage mp = AppRun.mp();
		showsLogo(h._lic1logo, "design-council");
		showsLogo(h._lic2logo, "trade-chamber");
		// The drop-down has exactly one row per agency, with no extra first row.
		assertEquals(mp._agen_list.getSize(), rows(h._lic3clv));
		assertEquals(REMOVE, h._licdel2.getText());
		assertEquals(ADD, h._licdel3.getText());
		assertTrue(shown(h._licdel3));
		// The third slot starts empty: its button offers add and its panel is hidden, and Save
		// stays hidden until something changes.
		assertFalse(shown(h._lc3pnl));
		assertFalse(shown(h._save));

		tap(h._licdel3);
		assertTrue(shown(h._lic3dwn));
		// Row 2 selects agency 2 of the list. Picking fills the slot, closes the drop-down, shows
		// the panel and turns the button to remove.
		pick(h._lic3clv, 2);
		until("Save shown", () -> shown(h._save));
		assertEquals(mp._agen_list.Get(2), mp._my_data.agency3);
		assertFalse(shown(h._lic3dwn));
		assertTrue(shown(h._lc3pnl));
		assertEquals(REMOVE, h._licdel3.getText());
		showsLogo(h._lic3logo, (String) mp._agen_list.Get(2));
		enter(h._license3, "AR-1234");
		assertEquals("AR-1234", mp._my_data.lice3);

		tap(h._licdel3);
		// Removing the only change hides Save again, and both the agency and the licence number
		// are cleared.
		until("Save hidden", () -> !shown(h._save));
		assertEquals("", mp._my_data.agency3);
		assertEquals("", mp._my_data.lice3);
		assertFalse(shown(h._lc3pnl));
		assertEquals(ADD, h._licdel3.getText());

		// Tapping a filled slot's logo reopens its drop-down, so the agency can be changed.
		tap(h._lic1logo);
		assertTrue(shown(h._lic1dwn));
	}

	@Test
	public void licenceSlotsOpenOnlyInOrder() throws Exception {
		home h = AppRun.home("max.mustermann", "bluebird77");
		b4xmainpage mp = AppRun.mp();
		// slot 1 filled, 2 and 3 empty: slot 2 offers add, slot 3 stays shut
		showsLogo(h._lic1logo, "arch-register");
		assertEquals(REMOVE, h._licdel1.getText());
		assertTrue(shown(h._licdel2));
		assertEquals(ADD, h._licdel2.getText());
		assertFalse(shown(h._lc2pnl));
		assertFalse(shown(h._licdel3));
		// An empty slot shows a bundled placeholder from the assets folder, not a server logo.
		assertEquals("AssetsDir/no-lic.png", media(h._lic2logo));

		// slot 2 filled: slot 3 offers add
		tap(h._licdel2);
		// The second slot is filled with the first agency in the list, which makes the third
		// slot's add button appear.
		assertTrue(shown(h._lic2dwn));
		pick(h._lic2clv, 0);
		assertEquals(mp._agen_list.Get(0), mp._my_data.agency2);
		assertTrue(shown(h._lc2pnl));
		assertEquals(REMOVE, h._licdel2.getText());
		assertTrue(shown(h._licdel3));
		assertEquals(ADD, h._licdel3.getText());
		showsLogo(h._lic2logo, (String) mp._agen_list.Get(0));

		// slot 2 removed: slot 3 shut again
		tap(h._licdel2);
		assertEquals("", mp._my_data.agency2);
		assertFalse(shown(h._lc2pnl));
		assertFalse(shown(h._licdel3));

		// all empty: only slot 1 offers add
		tap(h._licdel1);
		assertEquals("", mp._my_data.agency1);
		assertEquals(ADD, h._licdel1.getText());
		assertEquals("AssetsDir/no-lic.png", media(h._lic1logo));
		// With slot 1 empty, taps on the hidden buttons for slots 2 and 3 change nothing, so slot
		// 1 stays the only one offering add.
		tap(h._licdel2);
		tap(h._licdel3);
		assertEquals(ADD, h._licdel1.getText());
		assertFalse(shown(h._licdel2));
		assertFalse(shown(h._lc2pnl));
		assertFalse(shown(h._licdel3));
		assertFalse(shown(h._lc3pnl));
	}

	@Test
	public void socialPickedLinkKeptAndRemovedWithHelp() throws Exception {
		home h = AppRun.home("jane.doe", "sunflower42");
		b4xmainpage mp = AppRun.mp();
		showsLogo(h._soc1icon, "linkedin");
		showsLogo(h._soc2icon, "instagram");
		assertEquals("linkedin.com/in/jane-doe-acme", h._social1._gettext());
		assertEquals(ADD, h._socdel3.getText());
		assertFalse(shown(h._so3pnl));

		tap(h._socdel3);
		assertTrue(shown(h._soc3dwn));
		assertTrue(shown(h._so3pnl));
		// One drop-down row per social network, in the key order of the socials map, so row 3
		// gives key 3.
		assertEquals(mp._socials_map._getsize(), rows(h._soc3clv));
		pick(h._soc3clv, 3);
		until("Save shown", () -> shown(h._save));
		assertEquals(mp._socials_map._getkeys().Get(3), mp._my_data.soc3);
		assertFalse(shown(h._soc3dwn));
		assertTrue(shown(h._so3pnl));
		assertEquals(REMOVE, h._socdel3.getText());
		showsLogo(h._soc3icon, mp._my_data.soc3);
		// The profile link is stored apart from the chosen network, in socPr3.
		enter(h._social3, "x.com/jane_acme");
		assertEquals("x.com/jane_acme", mp._my_data.socPr3);

		tap(h._socdel3);
		until("Save hidden", () -> !shown(h._save));
		assertEquals("", mp._my_data.soc3);
		assertEquals("", mp._my_data.socPr3);
		assertFalse(shown(h._so3pnl));
		assertEquals(ADD, h._socdel3.getText());

		tap(h._soc1icon);
		assertTrue(shown(h._soc1dwn));

		// The help panel must contain all five localized help texts, "help1" to "help5". A touch
		// at (5, 5) on the panel closes it.
		tap(h._sochelp);
		assertTrue(shown(h._helppnl));
		String help = AppRun.texts(h._helppnl.getObject());
		for (int i = 1; i <= 5; i++)
			assertTrue(help, help.contains(mp._loc._localize("help" + i)));
		h._helppnl.getObject().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
		until("the help closed", () -> !shown(h._helppnl));
	}

	@Test
	public void socialSlotsOpenOnlyInOrder() throws Exception {
		home h = AppRun.home("max.mustermann", "bluebird77");
		b4xmainpage mp = AppRun.mp();
		// slot 1 filled, 2 and 3 empty: slot 2 offers add, slot 3 stays shut
		showsLogo(h._soc1icon, "x");
		assertEquals(REMOVE, h._socdel1.getText());
		assertTrue(shown(h._socdel2));
		assertEquals(ADD, h._socdel2.getText());
		assertFalse(shown(h._so2pnl));
		assertFalse(shown(h._socdel3));

		// slot 1 removed, slot 2 filled: slot 1 shows "No Social" with add, slot 3 offers add
		tap(h._socdel1);
		assertEquals("", mp._my_data.soc1);
		assertEquals("", mp._my_data.socPr1);
		assertEquals(ADD, h._socdel1.getText());
		tap(h._socdel2);
		assertTrue(shown(h._soc2dwn));
		pick(h._soc2clv, 0);
		assertEquals(mp._socials_map._getkeys().Get(0), mp._my_data.soc2);
		assertEquals(mp._loc._localize("No Social"), h._social1._gettext());
		assertEquals("AssetsDir/no-icon.png", media(h._soc1icon));
		assertTrue(shown(h._so2pnl));
		assertEquals(REMOVE, h._socdel2.getText());
		assertTrue(shown(h._socdel3));
		assertEquals(ADD, h._socdel3.getText());

		// slot 2 removed: slot 3 shut again
		tap(h._socdel2);
		assertFalse(shown(h._so2pnl));
		assertFalse(shown(h._socdel3));
	}

	@Test
	public void reviewSitePickedAndReviewTextTaken() throws Exception {
		home h = AppRun.home("jane.doe", "sunflower42");
		b4xmainpage mp = AppRun.mp();
		showsLogo(h._rev1icon, "google");
		assertEquals("AssetsDir/no-icon.png", media(h._rev3icon));
		// The review drop-down has one row more than the reviews list, and the first row is not a
		// list entry. Row i therefore stands for list item i-1: row 3 picks item 2.
		assertEquals(mp._reviews_list.getSize() + 1, rows(h._rev3clv));

		tap(h._rev3icon);
		assertTrue(shown(h._rev3dwn));
		pick(h._rev3clv, 3);
		until("Save shown", () -> shown(h._save));
		assertEquals(mp._reviews_list.Get(2), mp._my_data.rev3);
		assertFalse(shown(h._rev3dwn));
		showsLogo(h._rev3icon, mp._my_data.rev3);

		// The review address goes into revadd, separate from the chosen site.
		enter(h._revadd, "acme-studio.example/rate-us");
		assertEquals("acme-studio.example/rate-us", mp._my_data.revadd);
	}

	@Test
	public void chatAppPickedFromTheList() throws Exception {
		home h = AppRun.home("max.mustermann", "bluebird77");
		b4xmainpage mp = AppRun.mp();
		showsLogo(h._chativ, "signal");
		// The chat list has one row per chat app, and its whole panel is opened by tapping the
		// chat icon.
		assertEquals(mp._chats_list.getSize(), rows(h._chatclv));

		tap(h._chativ);
		assertTrue(shown(h._chatclvpnl));
		pick(h._chatclv, 1);
		until("Save shown", () -> shown(h._save));
		// Row 1 selects chat app 1. The panel closes and the icon changes to that app's logo.
		assertEquals(mp._chats_list.Get(1), mp._my_data.wayes);
		assertFalse(shown(h._chatclvpnl));
		showsLogo(h._chativ, mp._my_data.wayes);
	}
}
