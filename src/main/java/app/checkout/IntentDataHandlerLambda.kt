/*
 * Reduces an activity result into the checkout state as a RedirectUri built from the intent's data
 * URI, using an empty string when the intent or its data is null.
 */
package app.checkout

import kotlin.jvm.functions.Function2

class IntentDataHandlerLambda(
    private val handler: ModuleRegistry,
) : Function2<CheckoutState, ActivityResultEvent, Any?> {

    override fun invoke(context: CheckoutState, receiver: ActivityResultEvent): Any? {
        return with(handler) {
            reduce(
                context,
                RedirectUri(receiver.intent?.data?.toString() ?: ""),
                EmptyHolder2.instance,
            )
        }
    }
}
