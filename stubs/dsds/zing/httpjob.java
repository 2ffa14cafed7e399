// Replacement of the HTTP job library (HttpJob), written from its callers: GET, GET with query, multipart POST on a background thread, "jobdone" raised on the target.
package dsds.zing;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class httpjob extends B4AClass.ImplB4AClass {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;

    private BA callerBA;
    private Request request;
    private byte[] body = new byte[0];
    /** Used by simplemediamanager: when set, it is called on the main thread instead of raising jobdone. */
    java.util.function.Consumer<httpjob> doneListener;

    /** A file part of a multipart request. */
    public static class _multipartfiledata {
        public boolean IsInitialized;
        public String Dir;
        public String FileName;
        public String KeyName;
        public String ContentType;
        public void Initialize() {
            IsInitialized = true;
            Dir = "";
            FileName = "";
            KeyName = "";
            ContentType = "";
        }
        @Override
        public String toString() {
            return "[Dir=" + Dir + ", FileName=" + FileName + ", KeyName=" + KeyName + ", ContentType=" + ContentType + "]";
        }
    }

    /** The request of a job: headers and timeout can be set until it starts. */
    public static class Request {
        final String url;
        final String method;
        final byte[] payload;
        final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        int timeout = 30000;
        Request(String url, String method, byte[] payload) {
            this.url = url;
            this.method = method;
            this.payload = payload;
        }
        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }
        public void setTimeout(int ms) {
            timeout = ms;
        }
    }

    public String _initialize(BA ba, String name, Object target) {
        this.ba = new BA(ba, this, null, "dsds.zing.httpjob");
        callerBA = ba;
        _jobname = name;
        _target = target;
        return "";
    }

    public String _download(String url) {
        start(new Request(url, "GET", null));
        return "";
    }

    public String _download2(String url, String[] params) throws Exception {
        StringBuilder sb = new StringBuilder(url);
        for (int i = 0; i + 1 < params.length; i += 2) {
            sb.append(i == 0 ? (url.contains("?") ? "&" : "?") : "&");
            sb.append(URLEncoder.encode(params[i], "UTF-8")).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        start(new Request(sb.toString(), "GET", null));
        return "";
    }

    public String _postmultipart(String url, anywheresoftware.b4a.objects.collections.Map fields,
            anywheresoftware.b4a.objects.collections.List files) throws Exception {
        String boundary = "---------------------------" + Long.toHexString(System.nanoTime());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (fields != null && fields.IsInitialized()) {
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) fields.getObject()).entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        if (files != null && files.IsInitialized()) {
            for (int i = 0; i < files.getSize(); i++) {
                _multipartfiledata fd = (_multipartfiledata) files.Get(i);
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fd.KeyName
                        + "\"; filename=\"" + fd.FileName + "\"\r\nContent-Type: " + fd.ContentType
                        + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(Common.File.ReadBytes(fd.Dir, fd.FileName));
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        Request r = new Request(url, "POST", out.toByteArray());
        r.SetHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
        start(r);
        return "";
    }

    public Request _getrequest() {
        return request;
    }

    public String _getstring() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public File.InputStreamWrapper _getinputstream() {
        return (File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(),
                new ByteArrayInputStream(body));
    }

    byte[] bodyBytes() {
        return body;
    }

    /**
     * Here this only drops the in-memory body, whereas the library also deletes the temporary file
     * holding the downloaded response.
     */
    public String _release() {
        body = new byte[0];
        return "";
    }

    /** The request starts after the current sub returns, so headers set after Download apply. */
    private void start(Request r) {
        request = r;
        Runnable run = () -> new Thread(() -> execute(r), "httpjob").start();
        if (BA.handler != null)
            BA.handler.post(run);
        else
            new android.os.Handler(android.os.Looper.getMainLooper()).post(run);
    }

    /** The URL with its scheme and host replaced by the system property httpjob.redirect, when set. */
    static String redirect(String url) throws Exception {
        // Only this stub reads httpjob.redirect; the library always sends the request to the URL
        // as given.
        String base = System.getProperty("httpjob.redirect");
        if (base == null || base.isEmpty())
            return url;
        while (base.endsWith("/"))
            base = base.substring(0, base.length() - 1);
        String file = new URL(url).getFile();
        return base + (file.startsWith("/") ? file : "/" + file);
    }

    private void execute(Request r) {
        boolean ok = false;
        String error = "";
        byte[] data = new byte[0];
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(redirect(r.url)).openConnection();
            c.setConnectTimeout(r.timeout);
            c.setReadTimeout(r.timeout);
            c.setRequestMethod(r.method);
            for (java.util.Map.Entry<String, String> h : r.headers.entrySet())
                c.setRequestProperty(h.getKey(), h.getValue());
            if (r.payload != null) {
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(r.payload.length);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(r.payload);
                }
            }
            int code = c.getResponseCode();
            ok = code >= 200 && code < 300;
            InputStream in = ok ? c.getInputStream() : c.getErrorStream();
            if (in != null) {
                try (InputStream is = in) {
                    data = readAll(is);
                }
            }
            if (!ok) {
                String text = new String(data, StandardCharsets.UTF_8);
                error = text.isEmpty() ? "HTTP " + code + " " + c.getResponseMessage() : text;
            }
            c.disconnect();
        } catch (Exception e) {
            ok = false;
            error = e.toString();
        }
        final boolean fOk = ok;
        final String fError = error;
        final byte[] fData = data;
        Runnable done = () -> {
            _success = fOk;
            _errormessage = fError;
            body = fData;
            if (doneListener != null) {
                doneListener.accept(this);
                return;
            }
            BA target = _target instanceof B4AClass ? ((B4AClass) _target).getBA() : callerBA;
            target.raiseEvent(this, "jobdone", this);
        };
        if (BA.handler != null)
            BA.handler.post(done);
        else
            new android.os.Handler(android.os.Looper.getMainLooper()).post(done);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
        return out.toByteArray();
    }
}
