// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodMapper.mapSummary, which makes the outlet model from it): a merchant outlet as the server lists it.
package app.checkout

data class OutletSummary(val id: String, val name: String, val address: String, val imageUrl: String?)
