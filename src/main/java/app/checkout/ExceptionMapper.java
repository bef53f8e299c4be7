/*
 * Turns a Throwable into an exposed error by testing its runtime type against a fixed chain of
 * exception classes, where the first match wins. Messages become an empty string where the target
 * error takes one. Anything unmatched, including API failures not flagged as client errors, goes
 * to BaseErrorMapper.
 */
package app.checkout;

/**
 * Maps known exceptions to exposed errors.
 */
public final class ExceptionMapper extends BaseErrorMapper {
    @Override
    public final ErrorModel.ExposedError mapThrowable(Throwable throwable) {
        String message = "";
        // If any of these types extend one another, an earlier instanceof check shadows the later
        // ones, so reordering changes results.
        if (throwable instanceof AbortException) {
            return CommonErrors.ABORTED;
        } else if (throwable instanceof SdkVersionException) {
            return new TokenHolder2(((SdkVersionException) throwable).getVersion());
        } else if (throwable instanceof ClientException) {
            // A null message becomes "" so the client error always receives a non-null string.
            message = throwable.getMessage();
            if (message == null) {
                message = "";
            }

            return new ClientError(message);
        } else if (throwable instanceof MessageIllegalStateException) {
            message = throwable.getMessage();
            if (message == null) {
                message = "";
            }

            return new IllegalStateError(message);
        } else if (throwable instanceof StatusException) {
            // Here the message is passed through unchanged and may be null.
            return new StatusError(((StatusException) throwable).getStatusCode(), throwable.getMessage());
        } else {
            // An ApiException2 flagged as a client error becomes a ServerException carrying the
            // error code and the response status and description, which are repeated in its
            // details. Other ApiException2 instances and every remaining type fall to the
            // superclass.
            return throwable instanceof ApiException2 ? (((ApiException2) throwable).isClientError()
                    ? (ErrorModel.ExposedError) (new ServerException(((ApiException2) throwable)
                            .getErrorCode(), ((ApiException2) throwable)
                            .getErrorResponse()
                            .getStatusCode(),
                            ((ApiException2) throwable)
                                    .getErrorResponse()
                                    .getDescription(),
                            new ExposedErrorDetails(((ApiException2) throwable)
                                    .getErrorResponse()
                                    .getDescription(), ((ApiException2) throwable)
                                            .getErrorResponse()
                                            .getStatusCode())))
                    : super.mapThrowable(throwable))
                    : super.mapThrowable(throwable);
        }
    }
}
