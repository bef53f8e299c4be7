/*
 * Abstract base for server errors that fixes the error type "server-error" and a recovery
 * suggestion pointing to the server's response. The int constructor ignores its argument.
 */
package app.checkout;

public abstract class ServerErrorBase extends BaseError {

    public final String errorType = "server-error";
    public final String recoverySuggestion = "Check the server's response to debug this error further.";

    public ServerErrorBase(int i) {
        this();
    }

    public ServerErrorBase() {
        super(null);
    }

    @Override
    public final String getRecoverySuggestion() {
        return recoverySuggestion;
    }
}
