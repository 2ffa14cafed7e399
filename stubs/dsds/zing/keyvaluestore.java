// Replacement of the KeyValueStore library, written from its callers: a persistent string-keyed store in one file.
package dsds.zing;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The whole store is a HashMap written with Java serialization on every change. Record types of
 * the app (plain classes with a public IsInitialized field) are stored as a map with "__type" and
 * their public fields and rebuilt on Get; runtime Lists and Maps are stored as their contents.
 */
public class keyvaluestore extends B4AClass.ImplB4AClass {
    private static final String TYPE = "__type";
    private java.io.File file;
    private HashMap<String, Object> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    public String _initialize(BA ba, String dir, String fileName) {
        this.ba = new BA(ba, this, null, "dsds.zing.keyvaluestore");
        file = new java.io.File(dir, fileName);
        data = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                data = (HashMap<String, Object>) in.readObject();
            } catch (Exception e) {
                BA.Log("keyvaluestore: cannot read " + file + ": " + e);
            }
        }
        return "";
    }

    public boolean _containskey(String key) {
        return data.containsKey(key);
    }

    public String _put(String key, Object value) throws Exception {
        data.put(key, encode(value));
        save();
        return "";
    }

    public Object _get(String key) throws Exception {
        return decode(data.get(key));
    }

    /**
     * The whole map is rewritten on every Put, whereas the library keeps each entry as a row of an
     * SQLite table.
     */
    private void save() throws Exception {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
        }
    }

    private static boolean isRecord(Object o) {
        try {
            Field f = o.getClass().getField("IsInitialized");
            return f.getType() == boolean.class;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    private static Object encode(Object v) throws Exception {
        if (v instanceof AbsObjectWrapper)
            v = ((AbsObjectWrapper<?>) v).getObjectOrNull();
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean
                || v instanceof Character || v instanceof byte[])
            return v;
        if (v instanceof java.util.List) {
            ArrayList<Object> l = new ArrayList<>();
            for (Object o : (java.util.List<?>) v)
                l.add(encode(o));
            return l;
        }
        if (v instanceof java.util.Map) {
            LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet())
                m.put(encode(e.getKey()), encode(e.getValue()));
            return m;
        }
        if (isRecord(v)) {
            HashMap<String, Object> m = new HashMap<>();
            m.put(TYPE, v.getClass().getName());
            for (Field f : v.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()))
                    m.put(f.getName(), encode(f.get(v)));
            }
            return m;
        }
        if (v instanceof java.io.Serializable)
            return v;
        throw new IllegalArgumentException("keyvaluestore cannot store " + v.getClass().getName());
    }

    private static Object decode(Object v) throws Exception {
        if (v instanceof HashMap && !(v instanceof LinkedHashMap) && ((HashMap<?, ?>) v).containsKey(TYPE)) {
            HashMap<?, ?> m = (HashMap<?, ?>) v;
            Object rec = Class.forName((String) m.get(TYPE)).getDeclaredConstructor().newInstance();
            for (Field f : rec.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !m.containsKey(f.getName()))
                    continue;
                Object val = decode(m.get(f.getName()));
                if (val != null && AbsObjectWrapper.class.isAssignableFrom(f.getType()))
                    val = AbsObjectWrapper.ConvertToWrapper(
                            (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance(), val);
                f.set(rec, val);
            }
            return rec;
        }
        if (v instanceof java.util.List) {
            ArrayList<Object> l = new ArrayList<>();
            for (Object o : (java.util.List<?>) v)
                l.add(decode(o));
            return l;
        }
        if (v instanceof java.util.Map) {
            LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet())
                m.put(decode(e.getKey()), decode(e.getValue()));
            return m;
        }
        return v;
    }
}
