/*
 * A presentation unit typed by model, view and action; reduce applies one action to the current
 * model and view, with work launched in scope.
 */
package com.pelmemex.core.presentation.component

import kotlinx.coroutines.CoroutineScope

interface Component<M : Component.ModelState, V : Component.ViewState, A : Component.Action> :
    ComponentActions,
    ComponentEvents {

    interface Event

    interface CrossComponentEvent

    interface Action

    interface ViewState

    interface ModelState

    val scope: CoroutineScope

    suspend fun reduce(
        action: A,
        modelState: M,
        viewState: V
    )
}
