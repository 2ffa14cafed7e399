/*
 * Drives the app under Robolectric against a local ZingServer. System properties redirect HTTP
 * jobs to that server and pick the ping host. start resets processBA and the static page registry,
 * so each launch acts as a new process. until and idle advance the main looper while real time
 * passes for network threads. Tests launch, wait with until on shown and the main page's _lding
 * flag, then read views through texts.
 */
package dsds.zing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import anywheresoftware.b4a.BA;
import server.ZingServer;

/** Starts the server replacement and the app as the device would, and runs the main looper. */
class AppRun {
	static ZingServer server;

	/** Starts the server once per test class run, points the app at it, and online or offline. */
	static void settings(boolean online) {
		// Started once, on an ephemeral port (0); later calls only reset the two properties, so
		// every launch in the JVM uses the same server.
		if (server == null)
			server = ZingServer.start(0);
		System.setProperty("httpjob.redirect", "http://127.0.0.1:" + server.port());
		System.setProperty("zing.ping", online ? "127.0.0.1" : "no-such-host.invalid");
	}

	/** Points every request at a closed port, as with no network. */
	static void noServer() throws Exception {
		// Binding port 0 and closing the socket at once leaves a port with no listener, so the
		// app's connections are refused.
		try (ServerSocket s = new ServerSocket(0)) {
			System.setProperty("httpjob.redirect", "http://127.0.0.1:" + s.getLocalPort());
		}
	}

	/** A fresh process: the launcher activity created, started and shown. */
	static main launch(boolean online) {
		settings(online);
		return start();
	}

	/** Starts main as a new process would, with the current settings. */
	static main start() {
		// Clearing processBA and the page collections makes main.onCreate take its fresh-process
		// branch again.
		main.processBA = null;
		b4xpages.pages.clear();
		b4xpages.roots.clear();
		b4xpages.stack.clear();
		return Robolectric.buildActivity(main.class).setup().get();
	}

	/**
	 * Starts online and reaches home with the profile loaded: through the login page's GO, or by
	 * the login page itself when an earlier start stored a user name.
	 */
	static home home(String user, String password) throws Exception {
		launch(true);
		until("the login page", () -> shown("login"));
		login lg = mp()._login_pg;
		// An empty stored user name means the login page waits for input; otherwise it signs in by
		// itself and GO must not be pressed.
		if (mp()._kvs._get("un").equals("")) {
			lg._loginuser._settext(user);
			lg._loginpw._settext(password);
			lg._logsub.getObject().performClick();
		}
		until("home with the profile", () -> shown("home") && !mp()._lding);
		return mp()._home_pg;
	}

	/**
	 * Polls for up to 20 seconds. Each round idles the main looper 10 ms and sleeps 10 ms of wall
	 * time, so HTTP threads can finish and post their results.
	 */
	static void until(String what, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static void idle(long ms) {
		long end = System.currentTimeMillis() + ms;
		until("time to pass", () -> System.currentTimeMillis() > end);
	}

	/**
	 * The page on top is the last name in b4xpages.stack.
	 */
	static boolean shown(String page) {
		return !b4xpages.stack.isEmpty() && b4xpages.stack.get(b4xpages.stack.size() - 1).equals(page);
	}

	static b4xmainpage mp() {
		return b4xpages._mainpage(null);
	}

	/** The texts of the visible views under v, one a line. */
	static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		// An invisible view hides its whole subtree, so the recursion stops there.
		if (v.getVisibility() != View.VISIBLE)
			return "";
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	static String screen() {
		return texts(BA.activity.getWindow().getDecorView());
	}
}
