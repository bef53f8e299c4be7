/*
 * Turns SupportLiveChatAction values into changes on top of SingleComponent, which holds the state
 * and view-state flows. The when handles two actions: one resets the view state, the other emits
 * the single SupportLiveChatEffect object.
 */
package com.pelmemex.direct.core.ui.support.presentation.screen

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.EmitEffectAction
import unnamed.ResetViewStateAction
import unnamed.SupportLiveChatAction
import unnamed.SupportLiveChatEffect
import unnamed.SupportLiveChatState
import unnamed.SupportLiveChatViewState

class SupportLiveChatViewModel : SingleComponent<SupportLiveChatState, SupportLiveChatViewState, SupportLiveChatAction>(
    initialState = { SupportLiveChatState() },
    initialViewState = { SupportLiveChatViewState() },
) {
    override suspend fun handleAction(
        action: SupportLiveChatAction,
        state: SupportLiveChatState,
        viewState: SupportLiveChatViewState,
    ) {
        when (action) {
            // Replaces the current view state with what reset() returns, using update so the
            // change is applied atomically to the flow.
            ResetViewStateAction -> viewStateFlow.update { it.reset() }

            EmitEffectAction -> {
                sendEffect(SupportLiveChatEffect)
            }
        }
    }
}
