/*
 * Error mapper that defers mapThrowable entirely to BaseErrorMapper.
 */
package app.checkout;

public final class ErrorMapper2 extends BaseErrorMapper {
    @Override
    public final ErrorModel.ExposedError mapThrowable(Throwable throwable) {
        return super.mapThrowable(throwable);
    }
}
