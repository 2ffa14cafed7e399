// Replacement of the XUI Views utils library: only its type is used (as a field type), so it is empty.
package dsds.zing;

public class xuiviewsutils {
}
