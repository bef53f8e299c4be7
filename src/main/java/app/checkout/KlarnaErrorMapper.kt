/*
 * Never returns: a client-error ApiException2 becomes a Klarna PaymentException carrying the
 * response description, and every other error is rethrown as is.
 */
package app.checkout

public object KlarnaErrorMapper : Function1<Throwable, Nothing> {
    override fun invoke(error: Throwable): Nothing {
        if (error is ApiException2) {
            if (error.isClientError) {
                throw PaymentException(PaymentProvider.KLARNA, error.errorResponse.description)
            }
        }
        throw error
    }
}
