// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (SimplePaymentMethod): the module (ur0) of a payment method known only by its type. The tree names no raw-data source
// or descriptor factory for such a method, so its module is handed the checkout's set-up and registers nothing.
package app.checkout

import android.content.Context
import io.primer.android.internal.tp0
import io.primer.android.internal.ur0

class SimplePaymentMethodDelegate(val paymentMethod: SimplePaymentMethod) : ur0 {
    override fun a(params: tp0) {}

    override fun a(context: Context, dependencies: ModuleDependencies) {}

    override fun a(registry: PaymentDataSourceRegistry) {}
}
