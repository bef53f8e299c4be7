// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.components.domain.core.models

/** Raw payment input that the headless checkout takes (card, phone number ...). */
interface PrimerRawData
