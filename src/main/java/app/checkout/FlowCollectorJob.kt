/*
 * Suspends while it collects, into CheckoutUpdateCollector, the flow that s81.f returns for this
 * view model when parameterized with the checkout update function.
 */
package app.checkout

import io.primer.android.internal.s81
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectCheckoutStore(
    paymentMethodsViewModel: s81,
    checkoutUpdateFunction: CheckoutUpdate
) {
    s81.f(paymentMethodsViewModel)
        .b(CheckoutUpdateParams(checkoutUpdateFunction))
        .collect(CheckoutUpdateCollector)
}
