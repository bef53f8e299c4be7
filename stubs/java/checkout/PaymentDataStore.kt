// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel, CurrencyFormatter2): the surcharge (minor units) of each payment method type or card network.
package checkout

interface PaymentDataStore {
    val positions: Map<String, Int>
}
