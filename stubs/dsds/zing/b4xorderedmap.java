// Replacement of the B4XOrderedMap library (a map keeping insertion order), written from its callers.
package dsds.zing;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.LinkedHashMap;

/**
 * Offers only Put, Get, Keys and Size, unlike B4XOrderedMap, which also removes entries and checks
 * for keys.
 */
public class b4xorderedmap extends B4AClass.ImplB4AClass {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public String _initialize(BA ba) {
        this.ba = new BA(ba, this, null, "dsds.zing.b4xorderedmap");
        map.clear();
        return "";
    }

    /** A key already present keeps its place and gets the new value. */
    public String _put(Object key, Object value) {
        map.put(key, value);
        return "";
    }

    public Object _get(Object key) {
        return map.get(key);
    }

    /** The keys in insertion order, as a new List. */
    public List _getkeys() {
        List l = new List();
        l.Initialize();
        for (Object k : map.keySet())
            l.Add(k);
        return l;
    }

    public int _getsize() {
        return map.size();
    }
}
