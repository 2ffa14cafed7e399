// Replacement of the HttpUtils2 service library: only its type is used (as a field type), so it is empty.
package dsds.zing;

public class httputils2service {
}
