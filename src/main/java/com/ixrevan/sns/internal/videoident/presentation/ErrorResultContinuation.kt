/*
 * Turns an optional exception held in a mutable reference into a view state; when the reference is
 * empty, the current state comes back unchanged, otherwise the exception is applied through the
 * error context.
 */
package com.ixrevan.sns.internal.videoident.presentation

import kotlin.jvm.internal.Ref

internal suspend fun VideoIdentViewModel.errorResultContinuation(errorRef: Ref.ObjectRef<Exception?>): SNSViewState = currentState().let { currentState ->
    when (errorRef.element) {
        null -> currentState
        else -> {
            val dependencyProvider = errorContext()
            val exception = errorRef.element as Exception
            withError(currentState, dependencyProvider, exception)
        }
    }
}
