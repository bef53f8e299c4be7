/*
 * Error for a network request that failed on a bad connection. It carries a caller-supplied
 * diagnostics id along with a fixed id, description and recovery text.
 */
package app.checkout;

public final class BadNetworkError extends BaseError {

    public final String diagnosticsId;

    public final String errorId;

    public final String description;

    public final BadNetworkError exposedError;

    public final String recoverySuggestion;

    public BadNetworkError(String diagnosticsId) {
        // Passes null to the base class; the getters below return this class's own fields instead.
        super(null);
        this.diagnosticsId = diagnosticsId;
        this.errorId = "bad-network";
        this.description = "Failed to perform network request because internet connection is bad.";
        // The error exposes itself, so getExposedError returns this same instance.
        this.exposedError = this;
        this.recoverySuggestion = "Check the internet connection and retry.";
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getDiagnosticsId() {
        return this.diagnosticsId;
    }

    @Override
    public final BaseError getExposedError$primer_sdk_android_release() {
        return this.exposedError;
    }

    @Override
    public final String getRecoverySuggestion() {
        return this.recoverySuggestion;
    }
}
