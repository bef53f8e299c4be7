// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodRegistration, io.primer.android.internal.ur0), which read no member of it: what a payment method's
// module is set up with.
package app.checkout

interface ModuleDependencies
