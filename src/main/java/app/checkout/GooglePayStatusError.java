/*
 * Error that wraps a Google Play services Status. It reports itself as the exposed error and gives
 * no recovery suggestion. Its description is built from the status and a diagnostics id fixed for
 * each instance.
 */
package app.checkout;

import com.google.android.gms.common.api.Status;


public final class GooglePayStatusError extends BaseError {

    public final Status status;

    public GooglePayStatusError(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public final BaseError getExposedError$primer_sdk_android_release() {
        return this;
    }

    /**
     * A random UUID is fixed at construction, so every description of one instance carries the
     * same id.
     */
    private final String diagnosticsId = java.util.UUID.randomUUID().toString();

    @Override
    public final String getDiagnosticsId() {
        return diagnosticsId;
    }

    @Override
    public final String getDescription() {
        return StringBuilderFactory.create("Google pay internal error with status: ").append(this.status)
                .append(" (diagnosticsId: ").append(getDiagnosticsId()).append(')').toString();
    }

    @Override
    public final String getRecoverySuggestion() {
        return null;
    }
}
