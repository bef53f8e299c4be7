package app.checkout

class ErrorMapper5 : (Throwable) -> Unit {

    /**
     * Only HTTP API client errors become a PayPal PaymentException; everything else is rethrown
     * unchanged.
     */
    override fun invoke(throwable: Throwable) {
        if (throwable is ApiException2) {
            if (throwable.isClientError) {
                throw PaymentException(PaymentProvider.PAYPAL, throwable.errorResponse.description)
            }
        }
        throw throwable
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorMapper5()
    }
}
