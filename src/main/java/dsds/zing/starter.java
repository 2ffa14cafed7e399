/*
 * Creates and initializes the shared file provider once, when main calls _service_create on a
 * fresh process; the service binds to nothing.
 */
package dsds.zing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/** The process's starter service: holds the file provider that the pages share. */
public class starter extends Service {
	public static dsds.zing.fileprovider _provider = null;

	/** Runs once as the process starts, before any page. */
	public static String _service_create(BA ba) throws Exception {
		// The static field is assigned before _initialize runs, so it holds the provider even if
		// initialization throws.
		_provider = new dsds.zing.fileprovider();
		_provider._initialize(ba);
		return "";
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
