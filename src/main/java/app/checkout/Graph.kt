/*
 * Data class holding a start state, a state map and a transition-listener list.
 */
package app.checkout

import io.primer.android.internal.yh1

data class Graph(
    val initialState: yh1,
    val stateDefinitions: Map<*, *>,
    val onTransitionListeners: List<*>
)
