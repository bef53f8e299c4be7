// Part of the card-checkout SDK that the tree does not hold (not served): the result of the checkout's input checks
// (lp1), written from them: the input passes (NoOpState), or it fails with its error.
package app.checkout

sealed class PaymentMethodState

object NoOpState : PaymentMethodState()

class PaymentMethodPendingState(val error: Throwable) : PaymentMethodState()
