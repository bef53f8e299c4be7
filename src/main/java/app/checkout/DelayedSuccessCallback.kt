/*
 * When invoked, logs handleSuccess for the owning handler and posts a PaymentSuccessEvent to its
 * events.
 */
package app.checkout

class DelayedSuccessCallback(private val owner: PaymentResultHandler) : Function0<Unit> {

    override fun invoke() {
        PaymentResultHandler.log(owner, "handleSuccess")
        owner.events.post(
            PaymentSuccessEvent(3000),
        )
    }
}
