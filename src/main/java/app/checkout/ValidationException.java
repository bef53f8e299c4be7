/*
 * IllegalArgumentException that carries a qe0 error along with its message; getMessage returns the
 * stored message, which is the same string given to the superclass.
 */
package app.checkout;

import io.primer.android.internal.qe0;

public final class ValidationException extends IllegalArgumentException {
    public final qe0 error;
    public final String message;

    public ValidationException(qe0 error, String message) {
        super(message);
        this.error = error;
        this.message = message;
    }

    public final qe0 getError() {
        return this.error;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
