/*
 * Checks the app start: main creates the main page, which sets store defaults, checks the
 * connection, downloads the lists and then shows login. A third test sends every request to a
 * local server that answers 500. It checks that the error text appears under the loading label, is
 * logged, and that the download chain stops before login.
 */
package dsds.zing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: main creates the main page, which checks the connection and downloads the lists. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void mainCreatesTheMainPageWithTheStoreDefaults() throws Exception {
		AppRun.launch(true);
		b4xmainpage mp = AppRun.mp();
		assertTrue(mp._loadinglbl.IsInitialized());
		assertEquals("en", mp._kvs._get("lang"));
		assertEquals("light", mp._kvs._get("col"));
		// Alpha 224 on the light background matches the 0xE0 alpha used for the dark panels.
		assertEquals(224, mp._bgcol.alpha);
		assertEquals(255, mp._bgcol.Red);
		assertTrue(starter._provider._sharedfolder.length() > 0);
		AppRun.until("the start to finish", () -> AppRun.shown("login"));
	}

	@Test
	public void onlineStartDownloadsTheFiveListsThenShowsLogin() throws Exception {
		AppRun.launch(true);
		b4xmainpage mp = AppRun.mp();
		assertTrue(mp._loadinglbl.getText().startsWith("V1.0\n"));
		AppRun.until("the login page", () -> AppRun.shown("login"));
		assertTrue(mp._myconnection);
		// A dl_state of 100 marks a finished download chain, and 0 is left when the first download
		// fails.
		assertEquals(100, mp._dl_state);
		assertTrue(mp._agen_list.getSize() > 2);
		assertTrue(mp._tips_list.getSize() > 2);
		assertTrue(mp._socials_map._getsize() > 2);
		assertTrue(mp._chats_list.getSize() > 2);
		assertTrue(mp._reviews_list.getSize() > 2);
		// Agencies, tips and chats are stored as one string with "|" between entries, in list
		// order.
		assertEquals(String.join("|", mp._agen_list.getObject().toArray(new String[0])), mp._kvs._get("agen"));
		assertEquals(String.join("|", mp._tips_list.getObject().toArray(new String[0])), mp._kvs._get("tips"));
		assertEquals(String.join("|", mp._chats_list.getObject().toArray(new String[0])), mp._kvs._get("chats"));
	}

	@Test
	public void aFailingDownloadShowsTheAnswerAndStopsTheChain() throws Exception {
		// Port 0 lets the system pick a free port, which is read back to build the redirect
		// address.
		HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		failing.createContext("/", x -> {
			byte[] b = "boom".getBytes();
			x.sendResponseHeaders(500, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		failing.start();
		try {
			AppRun.settings(true);
			// The property is set after settings and before start, so the very first download
			// already reaches the failing server.
			System.setProperty("httpjob.redirect", "http://127.0.0.1:" + failing.getAddress().getPort());
			AppRun.start();
			b4xmainpage mp = AppRun.mp();
			AppRun.until("the error under the loading label", () -> mp._loadinglbl.getText().contains("boom"));
			// The extra 300 ms gives any later step time to run, so the missing login page shows
			// the chain stopped rather than not yet reached.
			AppRun.idle(300);
			assertFalse(AppRun.shown("login"));
			assertEquals(0, mp._dl_state);
			assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("boom")));
		} finally {
			// Stopping with no delay in finally frees the port even when an assert fails.
			failing.stop(0);
		}
	}
}
