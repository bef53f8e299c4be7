// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentMethodRegistration, PaymentMethodManager): a payment method's module, which the checkout hands
// what the method is set up with.
package io.primer.android.internal

import android.content.Context
import app.checkout.AnalyticsTracker
import app.checkout.ModuleDependencies
import app.checkout.PaymentDataSourceRegistry

interface ur0 {
    fun a(params: tp0)

    fun a(context: Context, dependencies: ModuleDependencies)

    fun a(registry: PaymentDataSourceRegistry)

    /** Hands the module the checkout's analytics tracker (PaymentMethodManager); the tree's modules take nothing from it. */
    fun a(tracker: AnalyticsTracker) {}
}
