/*
 * Builds an ErrorModel from a message plus the source's code and description; a null message
 * becomes an empty string.
 */
package app.checkout;

public abstract class ErrorModelFactory {

    public static final ErrorModel createErrorModel(ErrorSource source, String message) {
        return new ErrorModel(
                message == null ? "" : message,
                source.getCode(),
                source.getDescription()
        );
    }
}
