// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentCardMethod, SimplePaymentMethod, KlarnaPaymentMethod, PaymentMethodManager, PaymentDataSourceFactory).
package io.primer.android.internal

/** A payment method that the checkout offers: its type, its module ([a]) and whether it is available ([b]). */
interface mp0 {
    val type: String

    fun a(): ur0

    fun b(): Boolean
}
