package app.checkout

internal object ErrorMapper3 :
    (Throwable) -> Nothing by({
        val error = it as Throwable
        /**
         * Client errors become a PayPal PaymentException carrying the error's description;
         * others rethrow unchanged.
         */
        throw when {
            error is ApiException2 &&
                error.isClientError ->
                PaymentException(PaymentProvider.PAYPAL, error.errorResponse.description)

            else -> error
        }
    })
