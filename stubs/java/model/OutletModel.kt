// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentMethodMapper, which makes it from an outlet's summary, and CollectEmptyList, which reads its name).
package model

/** A merchant outlet: its id, name, address and picture. */
class OutletModel(val id: String, val name: String, val address: String, val imageUrl: String?)
