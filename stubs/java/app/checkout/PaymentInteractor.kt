// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (PaymentDefinition, the Koin definition that builds it from the scope's configuration source).
package app.checkout

import io.primer.android.internal.tu

/** The payment's interactor over the checkout's configuration source. */
class PaymentInteractor(private val configSource: tu)
