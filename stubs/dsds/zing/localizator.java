// Replacement of the Localizator library, written from its callers: texts by key and language from strings.db.
package dsds.zing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The store is one SQLite table, strings(key, lang, text), with key and lang compared without case.
 * A text is looked up in the current language, then in English; a missing key gives the key itself.
 * The current language starts as the device's and is changed by _forcelocale.
 */
public class localizator extends B4AClass.ImplB4AClass {
    private SQLiteDatabase db;
    private String lang = "en";

    /** Opens dir/file read-only. From the assets ("AssetsDir") the file is first copied to the app's files folder. */
    public String _initialize(BA ba, String dir, String file) throws Exception {
        this.ba = new BA(ba, this, null, "dsds.zing.localizator");
        java.io.File path;
        if (anywheresoftware.b4a.objects.streams.File.ASSETS_DIR.equals(dir)) {
            path = new java.io.File(BA.applicationContext.getFilesDir(), file);
            try (InputStream in = BA.applicationContext.getAssets().open(file);
                    OutputStream out = new FileOutputStream(path)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
            }
        } else {
            path = new java.io.File(dir, file);
        }
        db = SQLiteDatabase.openDatabase(path.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        _forcelocale(Locale.getDefault().getLanguage());
        return "";
    }

    /** Sets the language of later texts, e.g. "de"; an empty code keeps English. */
    public String _forcelocale(String code) {
        lang = (code == null || code.trim().isEmpty()) ? "en" : code.trim().toLowerCase(Locale.ROOT);
        return "";
    }

    /** The text of key in the current language, else in English, else the key. */
    public String _localize(String key) {
        String s = find(key, lang);
        if (s == null && !lang.equals("en")) s = find(key, "en");
        return s == null ? key : s;
    }

    /** Replaces every text and hint inside the panel that is a key of the store by its text. */
    public String _localizelayout(anywheresoftware.b4a.objects.PanelWrapper panel) {
        localizeView(panel.getObject());
        return "";
    }

    private void localizeView(View v) {
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String s = lookup(tv.getText());
            if (s != null) tv.setText(s);
            s = lookup(tv.getHint());
            if (s != null) tv.setHint(s);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) localizeView(g.getChildAt(i));
        }
    }

    private String lookup(CharSequence text) {
        if (text == null || text.length() == 0) return null;
        String key = text.toString();
        String s = find(key, lang);
        return s != null ? s : find(key, "en");
    }

    private String find(String key, String language) {
        if (db == null || key == null) return null;
        try (Cursor c = db.rawQuery("SELECT text FROM strings WHERE key = ? AND lang = ?",
                new String[] {key, language})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
