// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** A payment method as the checkout holds it; PaymentDescriptorsHolder and TokenizationParams2 carry it and read no member. */
abstract class PaymentMethodDescriptor
