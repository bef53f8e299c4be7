// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsFlow.execute, PaymentMethodsViewModel): the parameter of a use case that takes none.
package app.checkout

import io.primer.android.internal.io0

class EmptyResult : io0
