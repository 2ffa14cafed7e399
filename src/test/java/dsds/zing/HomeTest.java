package dsds.zing;

import static dsds.zing.AppRun.until;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.*;
import android.widget.*;

import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.keywords.Common;
import b4a.example3.customlistview;

/** The home page after a login through GO as jane.doe, who has two documents on the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/** Between app and server: logs "uri code", holds requests containing holdWhen until hold opens, answers save with saveAnswer if set. */
	static class Proxy {
		final HttpServer http;
		final java.util.List<String> log = new CopyOnWriteArrayList<>();
		final AtomicInteger saves = new AtomicInteger();
		volatile String holdWhen, saveAnswer;
		final CountDownLatch hold = new CountDownLatch(1);

		Proxy() throws Exception {
			http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			http.setExecutor(Executors.newCachedThreadPool());
			http.createContext("/", ex -> {
				String uri = ex.getRequestURI().toString();
				byte[] body = ("\"" + saveAnswer + "\"").getBytes(StandardCharsets.UTF_8);
				int code = 200;
				if (uri.contains(holdWhen))
					try {
						hold.await();
					} catch (InterruptedException e) {
						throw new RuntimeException(e);
					}
				boolean save = uri.contains("Action=save");
				if (save)
					saves.incrementAndGet();
				if (!save || saveAnswer == null) {
					HttpURLConnection c = (HttpURLConnection) new URL(base() + uri).openConnection();
					if (ex.getRequestHeaders().containsKey("Authorization"))
						c.setRequestProperty("Authorization", ex.getRequestHeaders().getFirst("Authorization"));
					code = c.getResponseCode();
					try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
						body = in == null ? new byte[0] : in.readAllBytes();
					}
				}
				log.add(uri + " " + code);
				ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
				ex.getResponseBody().write(body);
				ex.close();
			});
			http.start();
			System.setProperty("httpjob.redirect", "http://127.0.0.1:" + http.getAddress().getPort());
		}
	}

	Proxy proxy;

	static String base() {
		return "http://127.0.0.1:" + AppRun.server.port();
	}

	static String server(String query) throws Exception {
		try (InputStream in = new URL(base() + "/app_func.php?" + query).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@After
	public void putJaneBack() throws Exception {
		if (proxy != null) {
			proxy.hold.countDown();
			proxy.http.stop(0);
		}
		server("Action=save&id=2&d1=&d2=&d1t=&d2t=&d1nm=&d2nm=&fn=Jane&cp=Acme+Studio&ct=US"
				+ "&eml=jane.doe%40acme-studio.example&sp1=linkedin.com%2Fin%2Fjane-doe-acme&rad=acme-studio.example%2Freviews");
	}


	/** Starts the app through a proxy holding requests that contain hold, presses GO as jane.doe, returns once home shows. */
	home openHome(String hold) throws Exception {
		AppRun.launch(true);
		proxy = new Proxy();
		proxy.holdWhen = hold;
		server("Action=save&id=2&d1fn=brochure.pdf&d1t=Brochure&d2fn=pricelist.pdf&d2t=Prices");
		until("the login page", () -> AppRun.shown("login"));
		login lg = AppRun.mp()._login_pg;
		lg._loginuser._settext("jane.doe");
		lg._loginpw._settext("sunflower42");
		lg._logsub.getObject().performClick();
		until("home", () -> AppRun.shown("home"));
		return AppRun.mp()._home_pg;
	}

	home loggedIn() throws Exception {
		home h = openHome("\u0000");
		until("the profile loaded", () -> !AppRun.mp()._lding);
		return h;
	}

	/** Types into the field and leaves it, as the user does. */
	static void edit(as_textfieldadvanced f, String text) throws Exception {
		assertTrue(f._textfield.requestFocus());
		f._textfield.setText(text);
		f._textfield.clearFocus();
	}

	static int items(customlistview clv) {
		ViewGroup sv = (ViewGroup) ((ViewGroup) clv._mbase.getObject()).getChildAt(0);
		return ((ViewGroup) sv.getChildAt(0)).getChildCount();
	}

	/** The indicator shows five icons, icon `wide` 40 dip wide and the others 30. */
	static void assertIcons(home h, int wide) {
		Spanned t = (Spanned) h._pageind1._tv.getText();
		ImageSpan[] s = t.getSpans(0, t.length(), ImageSpan.class);
		for (int i = 0; i < 5; i++)
			assertEquals(Common.DipToCurrent(i == wide ? 40 : 30), s[i].getDrawable().getBounds().width());
	}

	static String qrText(home h) throws Exception {
		Bitmap b = ((BitmapDrawable) ((ImageView) h._qrcode.getObject()).getDrawable()).getBitmap();
		int w = b.getWidth(), ht = b.getHeight(), px[] = new int[w * ht];
		b.getPixels(px, 0, w, 0, 0, w, ht);
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, ht, px)))).getText();
	}

	@Test
	public void homeOpensWithFivePagesTheirCardsTheIndicatorAndTheCountries() throws Exception {
		home h = loggedIn();
		assertEquals(5, h._home_sld._getsize());
		for (customlistview clv : new customlistview[] { h._clv1, h._clv2, h._clv3, h._clv4, h._clv5 })
			assertEquals(1, items(clv));
		View card = h._c3p1.getObject();
		while (card != h._clv3._getpanel(0).getObject())
			card = (View) card.getParent(); // a NullPointerException when the card is not the list's item
		assertIcons(h, 0);
		assertEquals(32, h._count_cbo._cmbbox.getAdapter().getCount());

		// a page added later comes after the five
		anywheresoftware.b4a.objects.collections.List more = new anywheresoftware.b4a.objects.collections.List();
		more.Initialize();
		more.Add(new FrameLayout(card.getContext()));
		h._home_sld._setcurrentindex(4);
		h._home_sld._addpages(more);
		assertEquals(6, h._home_sld._getsize());
		h._home_sld._nextpage();
		AppRun.idle(100);
		assertEquals(5, h._home_sld._getcurrentindex());
	}

	@Test
	public void eachAppearanceLocalizesColoursAndLoadsTheProfile() throws Exception {
		AppRun.launch(true);
		until("the login page", () -> AppRun.shown("login"));
		AppRun.mp()._kvs._put("col", "dark"); // both chosen in an earlier run
		AppRun.mp()._kvs._put("lang", "de");
		home h = loggedIn();
		b4xmainpage mp = AppRun.mp();
		assertEquals("Vorname", h._firstname._textfield.getHint().toString());
		assertEquals("Code scannen und Kontakt speichern", h._qrlbl.getText());
		assertEquals(Color.argb(224, 0, 0, 0), ((ColorDrawable) h._rev3pnl.getObject().getBackground()).getColor());
		until("the photo", () -> new java.io.File(mp._xui.getDefaultFolder(), "photo.png").length() > 0);
		assertTrue(proxy.log.contains("/wp-content/uploads/jane-doe.png 200"));
		assertTrue(h._avatar.getObject().getBackground() instanceof BitmapDrawable);
		assertEquals("Jane", h._firstname._gettext());
		assertEquals("United States", h._count_cbo._getselecteditem());
		assertEquals("DC-204518", h._license1._gettext());
		assertEquals(mp._tips_list.Get(0), h._c1bbtext._tv.getText().toString());
		assertTrue(qrText(h).contains("FN:Jane Doe\nORG:Acme Studio\n"));
		assertEquals(mp._chats_list.getSize(), items(h._chatclv));
		assertEquals(mp._reviews_list.getSize() + 1, items(h._rev2clv));
		ViewGroup first = (ViewGroup) ((ViewGroup) h._rev2clv._getpanel(0).getObject()).getChildAt(0);
		assertEquals("no-icon", ((TextView) first.getChildAt(0)).getText().toString());
		assertEquals(mp._socials_map._getsize(), items(h._soc3clv));
		assertEquals(mp._agen_list.getSize(), items(h._lic1clv));
		until("the logo", () -> new java.io.File(mp._xui.getDefaultFolder(), "logo.png").length() > 0);
		assertTrue(proxy.log.contains("/wp-content/uploads/acme-studio-logo.png 200"));
		assertEquals("pricelist-pdf.jpg", mp._my_data.d2thm);
		assertEquals("Prices", h._f2slbl._gettext());
		assertEquals(String.valueOf((char) 57691), h._file2.getText());
		assertEquals(String.valueOf((char) 57669), h._file3.getText());
		assertTrue(h._f3pnl.getVisible() && h._pdf2.getVisible() && !h._pdf3.getVisible());
		assertEquals("pricelist.pdf", ((b4xmainpage._userdata) mp._kvs._get("prof")).doc2);
	}

	@Test
	public void editingAndLeavingShowsSaveUntilTheLoadedValueIsBack() throws Exception {
		// while the profile loads (the logo's get_file held back), an edit is not taken
		home h = openHome("Action=get_file&id=201");
		b4xmainpage mp = AppRun.mp();
		assertTrue(mp._lding);
		edit(h._lastname, "Smith");
		assertEquals("Doe", mp._my_data.lastn);
		assertFalse(h._save.getVisible());
		proxy.hold.countDown();
		until("the profile loaded", () -> !mp._lding);

		edit(h._firstname, "Janet");
		assertEquals("Janet", mp._my_data.firstn);
		assertTrue(h._save.getVisible() && !h._tippnl.getVisible());
		edit(h._company, "Acme Two");
		assertEquals(2, mp._chgcnt);
		edit(h._firstname, "Jane");
		assertTrue(h._save.getVisible());
		edit(h._company, "Acme Studio");
		assertEquals(0, mp._chgcnt);
		assertTrue(!h._save.getVisible() && h._tippnl.getVisible());

		h._home_sld._setcurrentindex(3);
		until("the files page", () -> h._home_sld._mcurrentindex == 3);
		edit(h._f2slbl, "Price list");
		assertEquals("Price list", mp._my_data.d2tit);
		assertEquals("", mp._my_data.d3tit);
		assertTrue(h._save.getVisible());
		edit(h._f2slbl, "Prices");
		assertFalse(h._save.getVisible());
	}

	@Test
	public void choosingACountryStoresItsCode() throws Exception {
		home h = loggedIn();
		h._count_cbo._cmbbox.setSelection(h._count_cbo._indexof("Germany"));
		until("the country stored", () -> AppRun.mp()._my_data.count.equals("DE"));
		assertTrue(h._save.getVisible());
		h._count_cbo._cmbbox.setSelection(h._count_cbo._indexof("United States"));
		until("the country stored", () -> AppRun.mp()._my_data.count.equals("US"));
		assertFalse(h._save.getVisible());
	}

	@Test
	public void saveSendsEveryFieldAndOnOkKeepsTheValuesAsLoaded() throws Exception {
		home h = loggedIn();
		b4xmainpage mp = AppRun.mp();
		edit(h._company, "Acme Studio Berlin");
		edit(h._revadd, "acme-studio.example/rate-us");
		// saved at 18:00 or so of the local time
		TimeZone tz = TimeZone.getDefault();
		int offset = 18 - java.time.LocalTime.now(ZoneOffset.UTC).getHour();
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 14 ? offset - 24 : offset)));
		try {
			h._save.getObject().performClick();
			until("the save", () -> !h._save.getVisible());
		} finally {
			TimeZone.setDefault(tz);
		}
		assertEquals(mp._loc._localize("Saved"), mp._bc._label.getText().toString());
		assertEquals(Color.parseColor("#ADFF2F"), mp._bc._label.getCurrentTextColor());
		assertEquals(1, proxy.saves.get());
		String meta = server("Action=get_meta&id=2");
		assertTrue(meta.contains("\"meta_key\":\"zg_user_comp\",\"meta_value\":\"Acme Studio Berlin\""));
		assertTrue(meta.contains("\"meta_key\":\"zg_user_d2tit\",\"meta_value\":\"Prices\""));
		String date = meta.replaceAll("(?s).*\"zg_user_date\",\"meta_value\":\"([^\"]*)\".*", "$1");
		assertTrue(date, Integer.parseInt(date.substring(11, 13)) >= 12);
		assertEquals("acme-studio.example/rate-us", mp._orig_data.revadd);
		assertTrue(h._tippnl.getVisible());
		assertEquals("Acme Studio Berlin", mp._orig_data.comp);
		assertTrue(qrText(h).contains("ORG:Acme Studio Berlin\n"));

		// another answer: the red toast, Save stays and the loaded values stay
		proxy.saveAnswer = "NO";
		edit(h._title, "Art Director");
		h._save.getObject().performClick();
		until("the red toast", () -> mp._bc._label.getCurrentTextColor() == Color.RED);
		assertEquals(mp._loc._localize("error5"), mp._bc._label.getText().toString());
		assertTrue(h._save.getVisible());
		assertEquals("Creative Director", mp._orig_data.title);
	}

	@Test
	public void saveRefusesABadEmailOrSocialProfileAndSendsNothing() throws Exception {
		home h = loggedIn();
		b4xmainpage mp = AppRun.mp();
		edit(h._email, "jane.doe@acme");
		h._save.getObject().performClick();
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(box.isShowing());
		assertTrue(shadowOf(box).getMessage().toString().contains(mp._loc._localize("email2")));
		box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		edit(h._email, "jane.doe@acme-studio.example");
		edit(h._social1, "https://linkedin.com/in/jane");
		h._save.getObject().performClick();
		AlertDialog box2 = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(box2 != box && box2.isShowing());
		assertTrue(shadowOf(box2).getMessage().toString().contains(mp._loc._localize("social2a")));
		box2.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppRun.idle(300);
		assertEquals(0, proxy.saves.get());
		// empty ones are not checked
		edit(h._email, "");
		edit(h._social1, "");
		h._save.getObject().performClick();
		until("the save", () -> !h._save.getVisible());
		assertEquals(1, proxy.saves.get());

		assertTrue(h._validate_email("Jane.Doe+card@mail.acme-studio.example"));
		for (String bad : new String[] { "jane.doe", "jane@acme", "jane@acme.", "jane doe@acme.com", "@acme.com", "jane@-acme.com" })
			assertFalse(bad, h._validate_email(bad));
		assertTrue(h._checksocial("linkedin.com/in/jane"));
		for (String bad : new String[] { "  ", "ab", "httpbin.org/jane", "www.x.com", "ftp:/x", "x.com//jane" })
			assertFalse(bad, h._checksocial(bad));
	}

	@Test
	public void movingTheSliderToPageNWidensIconNAndShowsTipN() throws Exception {
		home h = loggedIn();
		View pager = h._home_sld._ahviewpager1.getObject();
		for (int n : new int[] { 1, 2, 3, 4, 3 }) {
			// a swipe from right to left (or back) across most of the pager
			float w = pager.getWidth(), from = n > h._home_sld._mcurrentindex ? 0.8f * w : 0.2f * w, y = pager.getHeight() / 2f;
			long t = SystemClock.uptimeMillis();
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w - from, y, 0));
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, w - from, y, 0));
			until("page " + n, () -> h._home_sld._mcurrentindex == n);
			assertIcons(h, n);
			assertEquals(AppRun.mp()._tips_list.Get(n), h._c1bbtext._tv.getText().toString());
		}
	}

	@Test
	@Config(qualifiers = "w411dp-h891dp-xhdpi")
	public void resizeSizesTheIconsAndTheLogo() throws Exception {
		home h = loggedIn();
		int icon = Common.DipToCurrent(38), logo = Common.DipToCurrent(190);
		assertEquals(icon, h._chativ.getWidth());
		assertEquals(icon, h._chativ.getHeight());
		assertEquals(icon, h._soc2icon.getWidth());
		assertEquals(logo, h._comlogo.getWidth());
		assertEquals((int) (logo / 2.11), h._comlogo.getHeight());
	}
}
