// Replacement of the DateUtils library: only its type is used (as a field type), so it is empty.
package b4a.example;

public class dateutils {
}
