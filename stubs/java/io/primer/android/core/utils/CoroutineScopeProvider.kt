// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.core.utils

import kotlinx.coroutines.CoroutineScope

/** Hands out the scope that the SDK's background work runs in. */
interface CoroutineScopeProvider {
    val scope: CoroutineScope
}
