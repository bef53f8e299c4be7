/*
 * Illegal state exception that carries a fixed SDK version string.
 */
package app.checkout;

public final class SdkVersionException extends IllegalStateException {
    public final String version = "1.1.2";

    public final String getVersion() {
        return this.version;
    }
}
