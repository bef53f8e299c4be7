/*
 * Two outcomes for closing an error: cancelled or an action taken.
 */
package com.ixrevan.sns.internal.core.presentation.screen.base

internal object ErrorClosure {

    internal enum class Outcome {
        CANCELLED,
        ACTION,
    }
}
