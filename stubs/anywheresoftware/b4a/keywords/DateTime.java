// Replacement of the B4A runtime's DateTime keyword object, written from its callers.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;

/** Ticks are milliseconds since 1970. The date format is shared by the whole app. */
public class DateTime {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	public static String Date(long ticks) {
		return dateFormat.format(new java.util.Date(ticks));
	}
}
