// Replacement of the B4A StringUtils library, written from its callers.
package anywheresoftware.b4a.objects;

import java.util.Base64;

public class StringUtils {
	/** Standard Base64 with padding and no line breaks. */
	public String EncodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}
