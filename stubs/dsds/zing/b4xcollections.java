// Replacement of the B4XCollections library: only its type is used (as a field type), so it is empty.
package dsds.zing;

/**
 * Empty here, unlike B4XCollections, which offers static helpers.
 */
public class b4xcollections {
}
