// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel, which hands its VaultFilterImpl the billing form's values and which of them are filled).
package io.primer.android.internal

interface VaultFilter
