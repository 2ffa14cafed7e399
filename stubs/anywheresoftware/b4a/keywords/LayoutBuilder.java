// Replacement of the B4A runtime's layout loader and designer-script helpers, written from its callers.
// Layout files are plain JSON arrays in the assets (see DESIGN.md).
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
	static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public B4XViewWrapper vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by 1 + rate * (screen size / 320x480 dip - 1), as the designer's auto-scale does. */
	public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / 800d - 1);
		for (ViewWrapperAndAnchor v : views.values())
			v.vw.SetLayout((int) (v.vw.getLeft() * f), (int) (v.vw.getTop() * f), (int) (v.vw.getWidth() * f), (int) (v.vw.getHeight() * f));
	}

	static String read(String asset) throws Exception {
		InputStream in = BA.applicationContext.getAssets().open(asset);
		try {
			return new String(in.readAllBytes(), "UTF-8");
		} finally {
			in.close();
		}
	}

	/** Creates the layout's views in parent, binds them to the page's fields, then runs its designer script. */
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		// The layout is read from a JSON asset named after it in lower case, unlike B4A, which
		// loads the binary .bal file that the designer saves.
		JSONArray list = new JSONArray(read(name.toLowerCase() + ".json"));
		float d = BA.applicationContext.getResources().getDisplayMetrics().density;
		HashMap<String, ViewGroup> panels = new HashMap<String, ViewGroup>();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		Object page = ba.eventsTarget;
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			String vname = o.getString("name").toLowerCase(), type = o.getString("type");
			ViewGroup p = o.optString("parent").length() == 0 ? parent : panels.get(o.getString("parent").toLowerCase());
			View v;
			switch (type) {
			case "Panel": v = new AbsoluteLayout(BA.applicationContext); break;
			case "Label": v = new TextView(BA.applicationContext); break;
			case "Button": v = new Button(BA.applicationContext); break;
			case "ImageView": v = new ImageView(BA.applicationContext); break;
			// Types other than these four, such as EditText, become an empty panel in this stub,
			// unlike B4A, which creates the designer's view of that type.
			default: v = new AbsoluteLayout(BA.applicationContext);
			}
			p.addView(v, new AbsoluteLayout.LayoutParams((int) (o.getInt("width") * d), (int) (o.getInt("height") * d),
					(int) (o.getInt("left") * d), (int) (o.getInt("top") * d)));
			if (!o.optBoolean("visible", true))
				v.setVisibility(View.GONE);
			if (o.has("color"))
				v.setBackgroundColor(Color.parseColor(o.getString("color")));
			LabelWrapper lbl = new LabelWrapper();
			lbl.setObject(v instanceof TextView ? (TextView) v : new TextView(BA.applicationContext));
			TextView t = lbl.getObject();
			t.setText(o.optString("text"));
			if (o.has("textColor"))
				t.setTextColor(Color.parseColor(o.getString("textColor")));
			if (o.has("textSize"))
				t.setTextSize((float) o.getDouble("textSize"));
			if (o.optString("gravity").equals("center"))
				t.setGravity(Gravity.CENTER);
			if (o.has("typeface"))
				t.setTypeface(Typeface.createFromAsset(BA.applicationContext.getAssets(), o.getString("typeface")));
			if (v instanceof Button) // the text may use the whole button, as small icon and menu buttons need
				v.setPadding(0, 0, 0, 0);
			if (o.has("image"))
				((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(BA.applicationContext.getAssets().open(o.getString("image"))));
			if (v instanceof ViewGroup)
				panels.put(vname, (ViewGroup) v);
			Field f = field(page, "_" + vname);
			if (type.indexOf('.') > 0) {
				Object cv = f != null && f.get(page) != null ? f.get(page) : Class.forName(type).getConstructor().newInstance();
				if (f != null)
					f.set(page, cv);
				call(cv, "_initialize", ba, page, vname);
				Map props = new Map();
				props.Initialize();
				JSONObject jp = o.optJSONObject("props");
				if (jp != null)
					for (Iterator<String> k = jp.keys(); k.hasNext();) {
						String key = k.next();
						props.Put(key, jp.get(key));
					}
				call(cv, "_designercreateview", v, lbl, props);
			} else {
				ViewWrapper.setEvents(ba, v, vname);
				if (f != null) {
					AbsObjectWrapper w = f.get(page) != null ? (AbsObjectWrapper) f.get(page) : (AbsObjectWrapper) f.getType().getConstructor().newInstance();
					w.setObject(v);
					f.set(page, w);
				}
			}
			ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
			va.vw = new B4XViewWrapper();
			va.vw.setObject(v);
			views.put(vname, va);
		}
		String script = ba.className.substring(0, ba.className.lastIndexOf('.')) + ".designerscripts.LS_" + name.toLowerCase().replace('-', '_');
		LayoutValues lv = new LayoutValues();
		lv.Width = size(parent, true);
		lv.Height = size(parent, false);
		lv.Scale = d;
		Class.forName(script).getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
				java.util.Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, lv, new HashMap<Object, Object>(), views, lv.Width, lv.Height, d);
	}

	/** The parent's width or height: its layout size, else its drawn size, else the screen's. */
	static int size(ViewGroup parent, boolean width) {
		ViewGroup.LayoutParams lp = parent.getLayoutParams();
		int s = lp == null ? -1 : width ? lp.width : lp.height;
		if (s < 0)
			s = width ? parent.getWidth() : parent.getHeight();
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return s > 0 ? s : width ? dm.widthPixels : dm.heightPixels;
	}

	static Field field(Object page, String name) {
		try {
			return page.getClass().getField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	static void call(Object target, String method, Object... args) throws Exception {
		for (Method m : target.getClass().getMethods())
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
				m.invoke(target, args);
				return;
			}
	}
}
