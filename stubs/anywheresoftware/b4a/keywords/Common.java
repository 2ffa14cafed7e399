// Replacement of the B4A runtime's keywords (Common), written from its callers.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final String QUOTE = "\"";
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = null;
	public static final Regex Regex = null;
	public static final Colors Colors = new Colors();
	public static final Application Application = new Application();

	public static class Colors {
		public static final int White = Color.WHITE, Red = Color.RED;
	}

	public static class Application {
		public static String getVersionName() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
		}
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static int DipToCurrent(int dip) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				BA.applicationContext.getResources().getDisplayMetrics());
	}

	/** A percentage of the screen's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (BA.applicationContext.getResources().getDisplayMetrics().widthPixels * percent / 100);
	}

	public static int Rnd(int min, int max) {
		return min + (int) (Math.random() * (max - min));
	}

	/**
	 * The id and color arguments are ignored in this stub, unlike B4A, where the color tints the
	 * entry in the IDE's log.
	 */
	public static void LogImpl(String id, String message, int color) {
		BA.Log(message);
	}

	/**
	 * The format is ignored in this stub, so a smart string such as $1.2{x}$ gives the plain
	 * value, unlike B4A, which applies the number format.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	/** The last caught exception; an empty one (null message) when none was caught, so reading its message is safe. */
	public static Exception LastException(BA ba) {
		return ba.lastException != null ? ba.lastException : new Exception();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static void StartActivity(BA ba, Object intent) {
		if (intent instanceof AbsObjectWrapper)
			intent = ((AbsObjectWrapper<?>) intent).getObject();
		Intent i = (Intent) intent;
		if (BA.activity != null)
			BA.activity.startActivity(i);
		else
			BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** Parks the resumable sub until the event of that name is raised with that sender. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		BA.waitFor(event, ba, rs, sender);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, new Object[0]);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, ms);
	}

	/** Raises "complete" with the sub as sender, later on the looper, so the caller's WaitFor is parked first. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		BA.handler.post(new Runnable() {
			public void run() {
				new BA(null, null, null, "complete").raiseEvent(rs, "complete", value);
			}
		});
	}

	public static Object CallSubNew(BA ba, Object target, String sub) {
		return CallSubNew3(ba, target, sub);
	}

	public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
		return CallSubNew3(ba, target, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object target, String sub, Object... args) {
		if (!(target instanceof B4AClass))
			return null;
		return ((B4AClass) target).getBA().raiseEvent(ba.eventsTarget, sub, args);
	}

	public static boolean SubExists(BA ba, Object target, String sub) {
		return target instanceof B4AClass && ((B4AClass) target).getBA().subExists(sub);
	}

	/** Wraps a running resumable sub; its "complete" event carries the returned value. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}
}
