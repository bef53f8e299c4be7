// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel.buildPaymentInfo): the surcharges with the formatter that writes them.
package checkout

import app.checkout.CurrencyFormatter2

data class PaymentInfo(val positions: Map<String, Int>, val formatter: CurrencyFormatter2)
