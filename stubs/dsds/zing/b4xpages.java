// Replacement of the B4XPages library (page registry, stack and page events), written from its callers.
package dsds.zing;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

@SuppressWarnings("deprecation")
public class b4xpages {
	/** The activity's view that shows the page on top of the stack; main sets it. */
	public static ViewGroup container;
	static final HashMap<String, B4AClass> pages = new HashMap<String, B4AClass>();
	static final HashMap<String, B4XViewWrapper> roots = new HashMap<String, B4XViewWrapper>();
	static final ArrayList<String> stack = new ArrayList<String>();

	public static String _addpage(BA ba, String id, Object page) {
		pages.put(id.toLowerCase(), (B4AClass) page);
		return "";
	}

	public static dsds.zing.b4xmainpage _mainpage(BA ba) {
		return (dsds.zing.b4xmainpage) pages.get("mainpage");
	}

	/** Shows the page: B4XPage_Created (and B4XPage_Resize) the first time, B4XPage_Appear each time. */
	public static String _showpage(BA ba, String id) {
		id = id.toLowerCase();
		if (!stack.isEmpty() && stack.get(stack.size() - 1).equals(id))
			return "";
		if (!stack.isEmpty())
			container.removeView(roots.get(stack.get(stack.size() - 1)).getObject());
		stack.remove(id);
		stack.add(id);
		BA pba = pages.get(id).getBA();
		B4XViewWrapper root = roots.get(id);
		if (root == null) {
			root = new B4XViewWrapper();
			root.setObject(new AbsoluteLayout(BA.applicationContext));
			roots.put(id, root);
			container.addView(root.getObject(), new ViewGroup.LayoutParams(-1, -1));
			pba.raiseEvent(null, "b4xpage_created", root);
			if (pba.subExists("b4xpage_resize"))
				pba.raiseEvent(null, "b4xpage_resize", container.getWidth(), container.getHeight());
		} else
			container.addView(root.getObject());
		// Only Created, Resize and Appear are raised here; B4XPages also raises B4XPage_Disappear
		// on the page that gets covered.
		pba.raiseEvent(null, "b4xpage_appear");
		return "";
	}

	public static String _showpageandremovepreviouspages(BA ba, String id) {
		_showpage(ba, id);
		stack.retainAll(java.util.Collections.singleton(id.toLowerCase()));
		return "";
	}
}
