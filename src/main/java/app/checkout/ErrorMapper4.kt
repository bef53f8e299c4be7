/*
 * Rethrows every failure unchanged, except client-error API exceptions, which become a PayPal
 * PaymentException.
 */
package app.checkout

object ErrorMapper4 : (Throwable) -> Nothing {

    override fun invoke(e: Throwable): Nothing {
        if (e !is ApiException2 || !e.isClientError) throw e
        throw PaymentException(PaymentProvider.PAYPAL, e.errorResponse.description)
    }
}
