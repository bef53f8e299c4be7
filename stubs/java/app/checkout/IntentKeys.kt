// Part of the card-checkout SDK that the tree does not hold (not served): the names of the inputs that the checks
// (CheckoutTokenMapper, VaultTokenValidator) require; each name's text is the name itself.
package app.checkout

object IntentKeys {
    const val INTENT_CHECKOUT_TOKEN = "INTENT_CHECKOUT_TOKEN"
    const val INTENT_VAULT_TOKEN = "INTENT_VAULT_TOKEN"
}
