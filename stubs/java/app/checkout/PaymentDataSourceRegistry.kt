// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (PaymentMethodRegistration): the payment methods' descriptor factories, by the method's type; the headless checkout
// (stubs/java/Bm) offers the methods registered.
package app.checkout

import io.primer.android.internal.cq0

class PaymentDataSourceRegistry {
    private val factories = mutableMapOf<String, cq0>()

    /** The types of the methods registered, in their order. */
    val types: Set<String> get() = factories.keys

    fun register(type: String, factory: cq0) {
        factories[type] = factory
    }
}
