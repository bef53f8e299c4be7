/*
 * IllegalStateException whose getMessage returns the stored field, because the superclass is built
 * with no message.
 */
package app.checkout;

public final class MessageIllegalStateException extends IllegalStateException {

    public final String message;

    public MessageIllegalStateException(final String message) {
        super();
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
