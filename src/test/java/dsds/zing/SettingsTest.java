/*
 * Checks the settings page, opened from home's menu and then its Info button after a login. The
 * tests cover the stored colour and language and the texts shown for them. They check that the
 * dark colour is stored and applied to the settings panels, and to home once it is shown again.
 * They check that a new language is stored and followed by home and login, and that Back clears
 * the page stack down to home. Every tap runs the main looper until it is idle, so click handlers
 * and any work they post have finished before the asserts run.
 */
package dsds.zing;

import static dsds.zing.AppRun.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Issue 8: the settings page, opened from home's Info button after a login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * German openings of the contact and mission texts, which start with these strings once "de"
	 * is the stored language.
	 */
	static final String INFO1_DE = "Fragen oder Ideen?", MISSION1_DE = "Unsere Mission:";

	private static home home() throws Exception {
		// Each call logs in again, so the page picks up whatever colour and language are stored at
		// that moment.
		return AppRun.home("jane.doe", "sunflower42");
	}


	private static void tap(ViewWrapper<?> v) {
		tap(v.getObject());
	}

	private static void tap(View v) {
		v.performClick();
		// Runs the main looper's queued tasks so the effects of the click are visible to the next
		// assert.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** Home's menu, then Info. */
	private static settings2 settings(home h) throws Exception {
		tap(h._menu);
		tap(h._infobtn);
		until("the settings page", () -> AppRun.shown("settings2"));
		// Returns the settings page held by the current main page, which is only valid after the
		// until call has seen it shown.
		return AppRun.mp()._settings2_pg;
	}

	/** The language selector's "+" (its third part: -, value, +). */
	private static void nextLanguage(settings2 s) {
		// The selector's base holds one row as its first child, and that row's children are minus,
		// value and plus in that order. Index 2 is therefore "+".
		ViewGroup row = (ViewGroup) ((ViewGroup) s._setlang._mbase.getObject()).getChildAt(0);
		tap(row.getChildAt(2));
	}

	private static int colour(ViewWrapper<?> v) {
		// The cast assumes the view's background is a plain colour and fails with a
		// ClassCastException for any other drawable.
		return ((ColorDrawable) v.getObject().getBackground()).getColor();
	}

	@Test
	public void settingsOpenWithTheStoredColourLanguageAndTheirTexts() throws Exception {
		settings2 s = settings(home());
		// Light and English are what a fresh store holds, so the first radio button and the
		// English texts are expected.
		assertTrue(s._setcol1._rb.isChecked());
		assertFalse(s._setcol2._rb.isChecked());
		assertEquals("English", s._setlang._lblvalue.getText().toString());
		assertTrue(s._setcontact._tv.getText().toString().startsWith("Questions or ideas?"));
		assertTrue(s._setmisson._tv.getText().toString().startsWith("Our mission:"));

		// a later start with dark and German stored
		AppRun.mp()._kvs._put("col", "dark");
		AppRun.mp()._kvs._put("lang", "de");
		s = settings(home());
		assertFalse(s._setcol1._rb.isChecked());
		assertTrue(s._setcol2._rb.isChecked());
		assertEquals("Deutsch", s._setlang._lblvalue.getText().toString());
		String contact = s._setcontact._tv.getText().toString();
		assertTrue(contact, contact.startsWith(INFO1_DE) && contact.contains("Beispielstraße"));
		assertTrue(s._setmisson._tv.getText().toString().startsWith(MISSION1_DE));
	}

	@Test
	public void darkRecoloursTheFourPanelsAndHomeFollows() throws Exception {
		home h = home();
		b4xmainpage mp = AppRun.mp();
		settings2 s = settings(h);
		// The light panel colour is taken before any tap, so home's panel can later be shown to
		// keep it until home is shown again.
		int light = colour(s._mispnl);

		tap(s._setcol1._rb);
		assertEquals("light", mp._kvs._get("col"));
		// A red channel of 255 in the background colour is what the test expects for the light
		// choice.
		assertEquals(255, mp._bgcol.Red);

		tap(s._setcol2._rb);
		assertEquals("dark", mp._kvs._get("col"));
		assertFalse(s._setcol1._rb.isChecked());
		// ARGB value with alpha 0xE0, which is 224 and the same alpha the start test checks, and
		// zero red, green and blue.
		int dark = 0xE0000000;
		assertEquals(Arrays.asList(dark, dark, dark, dark),
				Arrays.asList(colour(s._mispnl), colour(s._colpnl), colour(s._langpnl), colour(s._conpnl)));
		// Home has not been recoloured yet while the settings page is on top.
		assertEquals(light, colour(h._c1p1));

		tap(s._settingsback);
		until("home again", () -> AppRun.shown("home"));
		// Home's panels take the dark colour only after it is shown again.
		assertEquals(dark, colour(h._c1p1));
		assertEquals(dark, colour(h._lc1pnl));
		assertEquals(dark, colour(h._rev3pnl));
	}

	@Test
	public void anotherLanguageIsStoredAndTheTextsFollow() throws Exception {
		home h = home();
		b4xmainpage mp = AppRun.mp();
		String qrEnglish = h._qrlbl.getText();
		settings2 s = settings(h);

		nextLanguage(s);
		assertEquals("Deutsch", s._setlang._lblvalue.getText().toString());
		assertEquals("de", mp._kvs._get("lang"));
		assertTrue(s._setcontact._tv.getText().toString().startsWith(INFO1_DE));
		assertTrue(s._setmisson._tv.getText().toString().startsWith(MISSION1_DE));

		tap(s._settingsback);
		until("home again", () -> AppRun.shown("home"));
		// The QR label text must change from its English value to the German localization of
		// "qrtext".
		assertFalse(h._qrlbl.getText().equals(qrEnglish));
		assertEquals(mp._loc._localize("qrtext"), h._qrlbl.getText());

		tap(h._menu);
		tap(h._logbtn);
		until("the login page", () -> AppRun.shown("login"));
		// The login button's text shows that the login page follows the new language too.
		assertEquals("LOS", mp._login_pg._logsub.getText());
	}

	@Test
	public void backReturnsHomeWithTheEarlierPagesRemoved() throws Exception {
		settings2 s = settings(home());
		// Settings sits on top of home in the stack, and after Back only home is left.
		assertEquals(Arrays.asList("home", "settings2"), b4xpages.stack);
		tap(s._settingsback);
		assertTrue(AppRun.shown("home"));
		assertEquals(Arrays.asList("home"), b4xpages.stack);
	}
}
