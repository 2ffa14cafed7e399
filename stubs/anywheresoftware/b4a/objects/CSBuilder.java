// Replacement of the B4A runtime's CSBuilder (styled text on a SpannableStringBuilder), written from its callers.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;

/**
 * Color and Alignment open a style at the current end of the text; Pop closes the last open one
 * and PopAll all of them, so each covers the text appended while it was open.
 */
public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object> openSpans = new ArrayList<Object>();
	private final ArrayList<Integer> openStarts = new ArrayList<Integer>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		openSpans.clear();
		openStarts.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder Color(int color) {
		return open(new ForegroundColorSpan(color));
	}

	public CSBuilder Alignment(Layout.Alignment alignment) {
		return open(new AlignmentSpan.Standard(alignment));
	}

	private CSBuilder open(Object span) {
		openSpans.add(span);
		openStarts.add(getObject().length());
		return this;
	}

	public CSBuilder Pop() {
		int last = openSpans.size() - 1;
		if (last < 0)
			return this;
		Object span = openSpans.remove(last);
		int start = openStarts.remove(last);
		int end = getObject().length();
		if (end > start)
			getObject().setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!openSpans.isEmpty())
			Pop();
		return this;
	}
}
