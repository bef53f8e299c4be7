package app.checkout

class ErrorMapper5 : (Throwable) -> Unit {

    /**
     * Only HTTP API errors become a PayPal PaymentMethodException; everything else is rethrown
     * unchanged.
     */
    override fun invoke(throwable: Throwable) {
        if (throwable is HttpErrorException) {
            if (throwable.isApiError()) {
                throw PaymentMethodException(PaymentMethodType.PAYPAL, throwable.errorResponse().description())
            }
        }
        throw throwable
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorMapper5()
    }
}
