/*
 * Maps integer API version codes 1 to 4 to version strings; codes 1 and 2 give the same string.
 */
package app.checkout;

public abstract class ApiVersions {

	public static final String getVersionString(final int apiVersion) {
		return resolveVersion(apiVersion);
	}

	public static String resolveVersion(int version) {
		if (version == 1) {
			return "2.1";
		}
		if (version == 2) {
			return "2.1";
		}
		if (version == 3) {
			return "2021-09-27";
		}
		// Any code other than 1 to 4 ends in a throw instead of a return.
		if (version != 4) {
			throw null;
		}
		return "2021-12-10";
	}
}
