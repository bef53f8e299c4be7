/*
 * Passes each non-null ModelEvent to the owner's host callback; a null event is dropped before
 * host() is called.
 */
package app.checkout

import app.models.ModelEvent

class ForwardingCallback(
    private val owner: PaymentOwner
) : Function1<ModelEvent?, kotlin.Unit> {

    override fun invoke(event: ModelEvent?) {
        event?.let {
            owner.host()
                .callback
                .dispatch(it)
        }
    }
}
