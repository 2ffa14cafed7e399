/*
 * Prepares the process each time the launcher activity is created: it registers the application
 * and activity with the runtime and hands the pages a full-window FrameLayout. On a fresh process
 * it also builds the BA, runs the starter, then creates and registers the main page; otherwise it
 * only shows that page again.
 */
package dsds.zing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

/** The launcher activity: starts the process's BA, the starter and the main page, full screen. */
public class main extends Activity {
	public static BA processBA;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BA.applicationContext = getApplication();
		BA.activity = this;
		FrameLayout content = new FrameLayout(this);
		setContentView(content);
		b4xpages.container = content;
		try {
			// A null processBA marks a fresh process. The starter runs before the main page is
			// initialized, so the shared provider already exists when pages start.
			if (processBA == null) {
				processBA = new BA(null, null, null, "dsds.zing.main");
				starter._service_create(processBA);
				b4xmainpage mp = new b4xmainpage();
				mp._initialize(processBA);
				b4xpages._addpage(processBA, "MainPage", mp);
			}
			b4xpages._showpage(processBA, "MainPage");
		} catch (Exception e) {
			// Checked exceptions from the runtime calls are rethrown unchecked, so a failed start
			// fails onCreate itself.
			throw new RuntimeException(e);
		}
	}

	/** Hands the content chooser's answer on to the runtime. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		anywheresoftware.b4a.phone.Phone.ContentChooser.onActivityResult(requestCode, resultCode, data);
	}
}
