// Replacement of the DBUtils library, written from its callers: only ExecuteList.
package dsds.zing;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
    /** The first column of each row of the query, as strings; limit 0 means all rows. */
    public static List _executelist(BA ba, SQL sql, String query, String[] args, int limit) {
        List l = new List();
        l.Initialize();
        SQL.CursorWrapper c = sql.ExecQuery2(query, args == null ? new String[0] : args);
        try {
            int n = c.getRowCount();
            if (limit > 0 && limit < n)
                n = limit;
            for (int i = 0; i < n; i++) {
                c.setPosition(i);
                l.Add(c.GetString2(0));
            }
        } finally {
            c.Close();
        }
        return l;
    }
}
