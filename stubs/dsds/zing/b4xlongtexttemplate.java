// Small replacement of the B4XLongTextTemplate dialog template; the app only initializes it, written from its callers.
package dsds.zing;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Only Initialize here; the library template also shows text.
 */
public class b4xlongtexttemplate extends B4AClass.ImplB4AClass {
	public Object _initialize(BA _ba) throws Exception {
		ba = new BA(_ba, this, null, "dsds.zing.b4xlongtexttemplate");
		return this;
	}
}
