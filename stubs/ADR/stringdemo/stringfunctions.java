// Replacement of the StringFunctions library, written from its callers: length, left and right parts of a string.
package ADR.stringdemo;

import anywheresoftware.b4a.B4AClass;

public class stringfunctions extends B4AClass.ImplB4AClass {
    /** The rightmost n characters of s. */
    public String _right(String s, long n) {
        if (n <= 0)
            return "";
        if (n >= s.length())
            return s;
        return s.substring((int) (s.length() - n));
    }

    /** The leftmost n characters of s. */
    public String _left(String s, long n) {
        if (n <= 0)
            return "";
        if (n >= s.length())
            return s;
        return s.substring(0, (int) n);
    }

    /** The length of s. */
    public long _len(String s) {
        return s.length();
    }
}
