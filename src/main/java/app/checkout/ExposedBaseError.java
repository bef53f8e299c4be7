/*
 * Error that carries a message and names itself as its own exposed error, so anyone asking for the
 * exposed form gets back this same instance.
 */
package app.checkout;

public final class ExposedBaseError extends BaseError {

    public final String errorMessage;
    public final ExposedBaseError exposedError = this;

    public ExposedBaseError(final String errorMessage) {
        super(0);
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final BaseError getExposedError$primer_sdk_android_release() {
        return exposedError;
    }
}
