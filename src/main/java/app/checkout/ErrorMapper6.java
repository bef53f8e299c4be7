/*
 * Maps throwables to SDK errors, turning client-side API failures into server exceptions.
 */
package app.checkout;

import errors.SdkError;

public final class ErrorMapper6 extends DefaultErrorMapper {

    @Override
    public final SdkError map(Throwable throwable) {
        // Only an ApiException2 flagged as a client error is converted; every other throwable,
        // including a non-client ApiException2, falls through to the default mapping.
        if (throwable instanceof ApiException2) {
            ApiException2 apiException = (ApiException2) throwable;
            if (apiException.isClientError()) {
                // Description and diagnostics id appear both on the exception and in its details
                // object.
                return new ServerException(apiException.getErrorCode(), apiException.getErrorResponse().getDescription(), apiException.getErrorResponse().getDiagnosticsId(), new ServerErrorDetails(apiException.getErrorResponse().getDiagnosticsId(), apiException.getErrorResponse().getDescription()));
            }
        }
        return super.map(throwable);
    }
}
