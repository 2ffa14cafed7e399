/*
 * Checks the login page against the test server: its labels, LOGIN revealing the fields, and the
 * length minimums enforced before any request. It also checks GO's sign-in as an exact request
 * sequence, a wrong password clearing the stored credentials, sign-in by itself at the next start,
 * and the register and reset links. A recorder HttpServer placed between app and server captures
 * each request's path, query and Authorization header, and is stopped after every test.
 */
package dsds.zing;

import static dsds.zing.AppRun.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.BA;

/** The login page: its texts, the two length rules, signing in by GO or by the stored credentials, the links. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private static HttpServer recorder;

	@After
	public void stopRecorder() {
		if (recorder != null)
			recorder.stop(0);
		// The redirect property still names the stopped recorder until the next AppRun.settings
		// call sets it again.
		recorder = null;
	}


	/** From here on the app's requests go through a recorder that notes "path?query Authorization" of each and hands it on to the server. */
	private static List<String> record() throws Exception {
		// Synchronized because the recorder's handler threads add to the list while the test
		// thread reads it.
		List<String> seen = Collections.synchronizedList(new ArrayList<String>());
		recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		recorder.createContext("/", x -> {
			String auth = x.getRequestHeaders().getFirst("Authorization");
			// The request is noted before it is forwarded, so it appears even if the server then
			// fails.
			seen.add(x.getRequestURI() + (auth == null ? "" : " " + auth));
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRun.server.port() + x.getRequestURI()).openConnection();
			if (auth != null)
				c.setRequestProperty("Authorization", auth);
			// getResponseCode sends the request. For codes of 400 and up the body comes from the
			// error stream, and a null stream becomes an empty array.
			int code = c.getResponseCode();
			try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
				byte[] b = in == null ? new byte[0] : in.readAllBytes();
				// For HttpServer a length of -1 means no body follows, whereas 0 would mean a
				// chunked body.
				x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
				x.getResponseBody().write(b);
			}
			x.close();
		});
		recorder.start();
		// Set after the launch, so only requests made from here on pass through the recorder.
		System.setProperty("httpjob.redirect", "http://127.0.0.1:" + recorder.getAddress().getPort());
		return seen;
	}

	private static login loginPage() throws Exception {
		AppRun.launch(true);
		until("the login page", () -> AppRun.shown("login"));
		return AppRun.mp()._login_pg;
	}

	/** LOGIN, then the two fields filled and GO. */
	private static void go(login lp, String user, String password) {
		// LOGIN is pressed first because it reveals loginpnl2, the panel holding both fields.
		lp._loginbtn.getObject().performClick();
		lp._loginuser._settext(user);
		lp._loginpw._settext(password);
		lp._logsub.getObject().performClick();
	}

	private static String basic(String user, String password) {
		// The HTTP Basic value the app must send: "Basic " plus Base64 of user:password, with the
		// bytes in the platform default charset.
		return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
	}

	@Test
	public void theLoginPageShowsItsTextsAndLoginRevealsTheFields() throws Exception {
		login lp = loginPage();
		assertEquals("LOGIN", lp._loginbtn.getText());
		assertEquals("REGISTER", lp._regbtn.getText());
		assertEquals("GO", lp._logsub.getText());
		assertEquals("Forgot your password?", lp._resetpw.getText());
		assertEquals("User name", lp._loginuser._gethint().Text);
		assertEquals("Password", lp._loginpw._gethint().Text);
		assertTrue(lp._loginbtn.getVisible() && lp._regbtn.getVisible());
		assertFalse(lp._loginpnl2.getVisible());
		lp._loginbtn.getObject().performClick();
		assertTrue(lp._loginpnl2.getVisible());
	}

	@Test
	public void aShortUserNameOrPasswordShowsARedToastAndSendsNothing() throws Exception {
		login lp = loginPage();
		b4xmainpage mp = AppRun.mp();
		List<String> seen = record();
		// A 2-character name is under the 3-character minimum, and below a 4-character password is
		// under the 5-character one. Each is refused on the device with a red toast.
		go(lp, "ja", "sunflower42");
		assertTrue(mp._bc._label.isShown());
		assertEquals("The user name is too short (at least 3 characters).", mp._bc._label.getText().toString());
		assertEquals(Color.RED, mp._bc._label.getCurrentTextColor());
		go(lp, "jan", "abcd");
		assertEquals("The password is too short (at least 5 characters).", mp._bc._label.getText().toString());
		assertEquals(Color.RED, mp._bc._label.getCurrentTextColor());
		// Waits 300 ms so that a request sent late would still reach the recorder before the empty
		// check.
		AppRun.idle(300);
		assertEquals(Collections.emptyList(), seen);
		assertFalse(lp._loginloading._mbase.getVisible());
	}

	@Test
	public void goWithValidCredentialsSignsInLoadsTheProfileAndLeavesOnlyHome() throws Exception {
		login lp = loginPage();
		b4xmainpage mp = AppRun.mp();
		List<String> seen = record();
		go(lp, "jane.doe", "sunflower42");
		until("home with the profile", () -> AppRun.shown("home") && !mp._lding);
		// In order: the credential check on posts with Basic auth, the lookup by user name, the
		// meta for id 2 (matching _user_id below) and get_file for id 101.
		assertEquals(Arrays.asList("/wp-json/wp/v2/posts " + basic("jane.doe", "sunflower42"),
				"/app_func.php?Action=get_user&un=jane.doe", "/app_func.php?Action=get_meta&id=2",
				"/app_func.php?Action=get_file&id=101"), seen.subList(0, 4));
		assertEquals(2, mp._user_id);
		assertEquals("jane.doe", mp._kvs._get("un"));
		assertEquals("sunflower42", mp._kvs._get("pw"));
		// Both fields are emptied after a successful sign-in.
		assertEquals("", lp._loginuser._gettext() + lp._loginpw._gettext());
		assertEquals("Jane", mp._my_data.firstn);
		assertEquals("Jane", mp._orig_data.firstn);
		assertEquals("Creative Director", mp._orig_data.title);
		assertEquals("jane-doe.png", mp._my_data.photo);
		// The login page is gone from the stack; home is the only page.
		assertEquals(Collections.singletonList("home"), b4xpages.stack);
	}

	@Test
	public void aWrongPasswordClearsTheStoredCredentialsAndWarns() throws Exception {
		login lp = loginPage();
		b4xmainpage mp = AppRun.mp();
		// as a session before a password change would have left them
		mp._kvs._put("un", "jane.doe");
		mp._kvs._put("pw", "sunflower42");
		List<String> seen = record();
		go(lp, "jane.doe", "tulip");
		until("the message box", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The failure shows as a message box with an icon, not as a toast.
		assertEquals("Error: login failed\n\nWrong user name or password.", shadowOf(d).getMessage().toString());
		assertTrue(((ImageView) d.findViewById(android.R.id.icon)).getDrawable() != null);
		assertFalse(lp._loginloading._mbase.getVisible());
		assertEquals("", mp._kvs._get("un"));
		assertEquals("", mp._kvs._get("pw"));
		// Only the posts check went out; a failed check sends no user lookup.
		assertEquals(Collections.singletonList("/wp-json/wp/v2/posts " + basic("jane.doe", "tulip")), seen);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppRun.idle(200);
		// After OK the app stays on the login page.
		assertTrue(AppRun.shown("login"));
	}

	@Test
	public void aStoredUserNameSignsInByItselfAtTheNextStart() throws Exception {
		// The first launch signs in through GO and stores the credentials. The second launch
		// resets the pages but keeps the key-value store, so sign-in completes without input.
		go(loginPage(), "max.mustermann", "bluebird77");
		until("home", () -> AppRun.shown("home") && !AppRun.mp()._lding);
		AppRun.launch(true);
		b4xmainpage mp = AppRun.mp();
		until("home after the second start", () -> AppRun.shown("home") && !mp._lding);
		login lp = mp._login_pg;
		// With a stored user name, LOGIN and REGISTER stay hidden throughout.
		assertFalse(lp._loginbtn.getVisible() || lp._regbtn.getVisible());
		assertEquals(3, mp._user_id);
		assertEquals("Max", mp._my_data.firstn);
		assertEquals(Collections.singletonList("home"), b4xpages.stack);
	}

	@Test
	public void registerAndTheResetLinkOpenTheSitesPagesInTheBrowser() throws Exception {
		login lp = loginPage();
		lp._regbtn.getObject().performClick();
		// getNextStartedActivity removes the intent it returns, so the second check sees only the
		// reset link's intent.
		Intent i = shadowOf(BA.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://acme-studio.example/register/", i.getDataString());
		lp._resetpw.getObject().performClick();
		i = shadowOf(BA.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://acme-studio.example/recovery/", i.getDataString());
	}
}
