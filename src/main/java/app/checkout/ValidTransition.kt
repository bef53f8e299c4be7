/*
 * Transition result recording the source state, triggering event, target state and an optional
 * side effect.
 */
package app.checkout

import io.primer.android.internal.q30
import io.primer.android.internal.uh1
import io.primer.android.internal.yh1

internal data class ValidTransition(
    val fromState: yh1,
    val event: q30,
    val toState: yh1,
    val sideEffect: uh1?
) : TransitionResult()
