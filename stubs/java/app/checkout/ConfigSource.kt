// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ClientConfigFactory, which makes the Apaya session from its address and id).
package app.checkout

/** Where a merchant's payment page is: its address and its id. */
class ConfigSource(val url: String, val id: String)
