/*
 * Declares the holder in the registry with DefaultSerializer.INSTANCE and PayPalState and returns
 * declare's result; the callback is not passed on.
 */
package app.checkout

import kotlin.jvm.functions.Function2

internal class PayPalPaymentActionFactory(private val registry: ActionRegistry) :
    Function2<DefaultHolderSingleton, PayPalCallback, Any?> {

    override fun invoke(holder: DefaultHolderSingleton, callback: PayPalCallback): Any? {
        return registry.declare(holder, DefaultSerializer.INSTANCE, PayPalState)
    }
}
