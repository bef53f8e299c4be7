// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.domain.payments.additionalInfo

/** Extra data that a payment hands back with its result; the tree's callers only carry it on. */
interface PrimerCheckoutAdditionalInfo
