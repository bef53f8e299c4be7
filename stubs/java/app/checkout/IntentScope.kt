// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** Which intents a session serves, in the order ActionTypeResolver reads them: checkout, vault, or both. */
enum class IntentScope { CHECKOUT, VAULT, CHECKOUT_AND_VAULT }
