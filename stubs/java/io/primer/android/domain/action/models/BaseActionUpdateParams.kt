// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.domain.action.models

/** The parameters of a client-session action update. */
interface BaseActionUpdateParams
