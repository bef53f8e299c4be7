package app.checkout

internal object ErrorMapper3 :
    (Throwable) -> Nothing by({
        val error = it as Throwable
        /**
         * Client errors become a PayPal PaymentMethodException carrying the code's description;
         * others rethrow unchanged.
         */
        throw when {
            error is ApiException2 &&
                error.isClientError() ->
                PaymentMethodException(PaymentProvider2.PAYPAL, error.errorCode.description)

            else -> error
        }
    })
