// Stand-in for the BCTextEngine text renderer: it only turns BBCode into plain text (tags taken out), written from its callers.
package dsds.zing;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class bctextengine extends B4AClass.ImplB4AClass {
	static final Pattern TAG = Pattern.compile("\\[(/?)([A-Za-z]+)[^\\[\\]]*\\]");

	public Object _mparent = null;

	public String _initialize(BA _ba, Object _parent) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.bctextengine");
		_mparent = _parent;
		return "";
	}

	/** The text with its [..] tags taken out; text between [plain] and [/plain] is kept as it is. */
	public static String plain(String text) {
		StringBuilder sb = new StringBuilder();
		Matcher m = TAG.matcher(text);
		int pos = 0;
		while (m.find(pos)) {
			sb.append(text, pos, m.start());
			pos = m.end();
			if (m.group(1).isEmpty() && m.group(2).equalsIgnoreCase("plain")) {
				int end = text.toLowerCase().indexOf("[/plain]", pos);
				if (end < 0)
					end = text.length();
				sb.append(text, pos, end);
				pos = Math.min(text.length(), end + "[/plain]".length());
			}
		}
		sb.append(text.substring(Math.min(pos, text.length())));
		return sb.toString();
	}
}
