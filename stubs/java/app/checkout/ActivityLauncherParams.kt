// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** What an activity that a payment method launches is given, named by that method's type; the marker is ignored. */
abstract class ActivityLauncherParams(val paymentMethodType: String) {
    constructor(paymentMethodType: String, marker: Int) : this(paymentMethodType)
}
