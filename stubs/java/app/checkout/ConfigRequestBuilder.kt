// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (RequestBuilderHolder, which hands out a fresh builder carrying the shared checkout-token check).
package app.checkout

/** A request builder that carries the checkout-token check it is given. */
class ConfigRequestBuilder {
    private var config: CheckoutTokenMapper? = null

    fun withConfig(config: CheckoutTokenMapper): ConfigRequestBuilder = apply { this.config = config }
}
