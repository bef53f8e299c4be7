// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (PaymentFlowUseCase, whose load hands its error here before it is rethrown).
package app.checkout

/** Reports a failed load of the payment methods to the use case's error reporter. */
class PaymentFlowErrorCallback(private val useCase: PaymentFlowUseCase) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        PaymentFlowUseCase.getHandler(useCase).report(error, ErrorKind.PAYMENT_METHODS)
    }
}
