// The card-checkout SDK's class that the tree does not hold (not served), written from the tree's callers.
package app.checkout

/**
 * A module of the checkout's configuration: the form section that it configures and that section's
 * options (null when it gives none).
 */
data class CheckoutModule(val type: FormSection, val options: Map<String, Boolean>?)
