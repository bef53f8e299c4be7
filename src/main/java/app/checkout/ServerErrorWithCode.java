/*
 * Server error that carries a status code, a description and a diagnostics id, and exposes a
 * DiagnosticsError built from that id.
 */
package app.checkout;

public final class ServerErrorWithCode extends ServerErrorBase {

    public final int statusCode;
    public final String description;
    public final String diagnosticsId;
    public final DiagnosticsError diagnosticsError;

    public ServerErrorWithCode(String diagnosticsId, int n) {
        super(0);
        this.statusCode = n;
        // statusCode is set on the line above, so status 500 gives "Server error [500]".
        this.description = "Server error [" + getStatusCode() + ']';
        // A null id is replaced by a random UUID, so every instance has a non-null diagnostics id.
        diagnosticsId =
                diagnosticsId == null
                        ? java.util.UUID.randomUUID().toString()
                        : diagnosticsId;
        this.diagnosticsId = diagnosticsId;
        // The exposed error uses the resolved id, so it matches getDiagnosticsId.
        this.diagnosticsError = new DiagnosticsError(getDiagnosticsId());
    }

    public final int getStatusCode() {
        return statusCode;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getDiagnosticsId() {
        return diagnosticsId;
    }

    @Override
    public final BaseError getExposedError$primer_sdk_android_release() {
        return diagnosticsError;
    }
}
