// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import kotlinx.coroutines.flow.Flow

/** A flow whose values may be null. */
interface NullableFlowSource {
    val flow: Flow<Any?>
}
