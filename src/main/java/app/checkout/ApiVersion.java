/*
 * Enum of API versions, each holding its dotted version string.
 */
package app.checkout;

public enum ApiVersion {
	V_210("2.1.0"),
	V_220("2.2.0");

	public final String value;

	private ApiVersion(final String s) {
		this.value = s;
	}

	public final String getValue() {
		return this.value;
	}
}
