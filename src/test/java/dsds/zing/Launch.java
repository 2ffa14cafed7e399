/*
 * A manual start command. It launches the app online against the test server and prints the
 * server's port. It then waits for the login page and another half second, draws the decor view
 * into target/screenshot.png with native graphics, and prints the visible texts.
 */
package dsds.zing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start command: the app on the server replacement, its first page's texts and a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		main m = AppRun.launch(true);
		System.out.println("Server replacement at http://127.0.0.1:" + AppRun.server.port());
		AppRun.until("the login page", () -> AppRun.shown("login"));
		AppRun.idle(500);
		View v = m.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, so layout must already have run.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Texts on screen:\n" + AppRun.screen() + "Screenshot: target/screenshot.png");
	}
}
