// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (SetPaymentMethodRequestDataParams, CurrencyFormatter2): what a card's first digits tell, its network.
package app.checkout

data class BinData(val network: String?)
