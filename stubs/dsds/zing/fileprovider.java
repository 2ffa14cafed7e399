// Replacement of the FileProvider class, written from its callers: a shared folder in the app's files dir and file:// URIs for its files.
package dsds.zing;

import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class fileprovider extends B4AClass.ImplB4AClass {
    /** The folder whose files are handed to other apps. */
    public String _sharedfolder = "";

    public String _initialize(BA ba) {
        this.ba = new BA(ba, this, null, "dsds.zing.fileprovider");
        java.io.File dir = new java.io.File(BA.applicationContext.getFilesDir(), "shared");
        dir.mkdirs();
        _sharedfolder = dir.getAbsolutePath();
        return "";
    }

    /** The URI of a file in the shared folder (no real content provider exists under the test host). */
    public Object _getfileuri(String name) {
        return Uri.fromFile(new java.io.File(_sharedfolder, name));
    }

    public String _setfileuriasintentdata(IntentWrapper intent, String name) {
        Intent i = intent.getObject();
        i.setData((Uri) _getfileuri(name));
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return "";
    }
}
