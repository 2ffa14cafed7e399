// Replacement of the SimpleMediaManager library, written from its callers: loads images from URLs (through httpjob) or files into views.
package dsds.zing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Images are decoded with BitmapFactory and shown in the view: an ImageView gets the bitmap, any
 * other view a BitmapDrawable background (drawn to fit the view when the resize mode is FIT).
 * Downloaded images are cached in memory by URL. When the request's Extra map holds a page under
 * _request_callback, SMM_MediaReady(success, media) is raised on that page with the view as sender.
 */
public class simplemediamanager extends B4AClass.ImplB4AClass {
    public String _key_default_error = "~error";
    public String _key_default_loading = "~loading";
    public String _request_background = "Background";
    public String _request_callback = "Callback";
    public int _defaultbackgroundcolor = 0;
    public String _defaultresizemode = "FIT";
    /**
     * Nothing in this stub reads this value, so images appear at once without the fade the library
     * animates.
     */
    public int _defaultfadeanimationduration = 0;
    public _smmediarequest _defaulterrorrequest = null;

    private final HashMap<String, _smmedia> cache = new HashMap<>();
    /** The last URL or file asked for each view, so a late download does not replace a newer image. */
    private final WeakHashMap<View, String> lastRequest = new WeakHashMap<>();

    /** A loaded image. */
    public static class _smmedia {
        public boolean IsInitialized;
        public String Key;
        public String MimeType;
        public Bitmap Media;
        public void Initialize() {
            IsInitialized = true;
            Key = "";
            MimeType = "";
            Media = null;
        }
    }

    /** A request: the URL and extra settings (background colour, callback). */
    public static class _smmediarequest {
        public boolean IsInitialized;
        public String Url;
        public String MimeType;
        public Map Extra;
        public void Initialize() {
            IsInitialized = true;
            Url = "";
            MimeType = "";
            Extra = new Map();
            Extra.Initialize();
        }
    }

    public String _initialize(BA ba) {
        this.ba = new BA(ba, this, null, "dsds.zing.simplemediamanager");
        _defaulterrorrequest = new _smmediarequest();
        _defaulterrorrequest.Initialize();
        _defaulterrorrequest.Url = _key_default_error;
        return "";
    }

    /** Registers an image under a key: media is a Bitmap or the bytes of an image file. */
    public String _addlocalmedia(String key, Object media, String mime) {
        Bitmap bmp = media instanceof Bitmap ? (Bitmap) media : decode((byte[]) media);
        cache.put(key, makeMedia(key, mime, bmp));
        return "";
    }

    public String _setmedia(B4XViewWrapper view, String url) {
        return _setmediawithextra(view, url, "", null);
    }

    public String _setmediawithextra(B4XViewWrapper view, String url, String mime, Map extra) {
        final View v = (View) view.getObject();
        lastRequest.put(v, url);
        _smmedia cached = cache.get(url);
        if (cached != null && cached.Media != null) {
            show(v, cached, extra);
            ready(v, extra, true, cached);
            return "";
        }
        _smmedia loading = cache.get(_key_default_loading);
        if (loading != null && loading.Media != null)
            show(v, loading, extra);
        httpjob job = new httpjob();
        job._initialize(ba, "", this);
        job.doneListener = j -> {
            Bitmap bmp = j._success ? decode(j.bodyBytes()) : null;
            j._release();
            _smmedia media = bmp == null ? null : makeMedia(url, mime, bmp);
            if (media != null)
                cache.put(url, media);
            if (!url.equals(lastRequest.get(v)))
                return;
            if (media != null) {
                show(v, media, extra);
                ready(v, extra, true, media);
            } else {
                showError(v);
                ready(v, extra, false, cache.get(_key_default_error));
            }
        };
        job._download(url);
        return "";
    }

    /** Shows an image file (dir may be the assets folder); a file that does not decode shows the error image. */
    public String _setmediafromfile(B4XViewWrapper view, String dir, String fileName, String mime, Map extra) {
        View v = (View) view.getObject();
        String key = dir + "/" + fileName;
        lastRequest.put(v, key);
        Bitmap bmp = null;
        try {
            bmp = decode(Common.File.ReadBytes(dir, fileName));
        } catch (Exception e) {
            BA.Log("simplemediamanager: cannot read " + key + ": " + e);
        }
        if (bmp != null) {
            _smmedia media = makeMedia(key, mime, bmp);
            show(v, media, extra);
            ready(v, extra, true, media);
        } else {
            showError(v);
            ready(v, extra, false, cache.get(_key_default_error));
        }
        return "";
    }

    private static Bitmap decode(byte[] data) {
        if (data == null || data.length == 0)
            return null;
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static _smmedia makeMedia(String key, String mime, Bitmap bmp) {
        _smmedia m = new _smmedia();
        m.Initialize();
        m.Key = key;
        m.MimeType = mime == null ? "" : mime;
        m.Media = bmp;
        return m;
    }

    private void showError(View v) {
        _smmedia err = cache.get(_key_default_error);
        if (err != null && err.Media != null)
            show(v, err, _defaulterrorrequest.Extra);
    }

    /**
     * Only the Background and Callback entries of extra are read here, so the library's other
     * per-request keys have no effect.
     */
    private void show(View v, _smmedia media, Map extra) {
        int background = _defaultbackgroundcolor;
        if (extra != null && extra.IsInitialized() && extra.ContainsKey(_request_background))
            background = (int) BA.ObjectToNumber(extra.Get(_request_background));
        // Every mode other than FIT stretches the image to the view here, whereas the library
        // treats each of its resize modes differently.
        boolean fit = "FIT".equalsIgnoreCase(_defaultresizemode);
        Bitmap bmp = media.Media;
        if (v instanceof ImageView) {
            ImageView iv = (ImageView) v;
            iv.setScaleType(fit ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY);
            iv.setBackgroundColor(background);
            iv.setImageBitmap(bmp);
            return;
        }
        int w = v.getWidth(), h = v.getHeight();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if ((w <= 0 || h <= 0) && lp != null) {
            w = lp.width;
            h = lp.height;
        }
        if (fit && w > 0 && h > 0) {
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(out);
            c.drawColor(background);
            float scale = Math.min((float) w / bmp.getWidth(), (float) h / bmp.getHeight());
            float dw = bmp.getWidth() * scale, dh = bmp.getHeight() * scale;
            RectF dest = new RectF((w - dw) / 2f, (h - dh) / 2f, (w + dw) / 2f, (h + dh) / 2f);
            c.drawBitmap(bmp, null, dest, new Paint(Paint.FILTER_BITMAP_FLAG));
            bmp = out;
        }
        v.setBackground(new BitmapDrawable(v.getResources(), bmp));
    }

    /** Raises SMM_MediaReady on the request's callback page, after the caller has parked its WaitFor. */
    private void ready(View v, Map extra, boolean success, _smmedia media) {
        if (extra == null || !extra.IsInitialized() || !extra.ContainsKey(_request_callback))
            return;
        Object target = extra.Get(_request_callback);
        if (target instanceof B4AClass)
            ((B4AClass) target).getBA().raiseEventFromDifferentThread(v, "SMM_MediaReady", success, media);
    }
}
