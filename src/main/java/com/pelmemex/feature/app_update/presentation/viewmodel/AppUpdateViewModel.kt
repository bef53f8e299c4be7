/*
 * Reducer for app updates: configuring replaces the state, while click and dismiss keep the state
 * and emit an event for the host. No effects are produced.
 */
package com.pelmemex.feature.app_update.presentation.viewmodel

import com.pelmemex.core.tea.EffectLaunch
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateTea.Effect
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateTea.Event
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateTea.Msg
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateTea.UpdateState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppUpdateViewModel @Inject constructor() :
    ScopedTeaFeatureHolder<Msg, UpdateState, Effect, Event>(initState = UpdateState()) {

    override suspend fun reduce(
        msg: Msg,
        state: UpdateState,
    ): Pair<UpdateState, EffectLaunch<Effect>> {
        // Configuring builds a fresh state instead of copying, which is equivalent while
        // UpdateState has one field.
        return when (msg) {
            is Msg.ConfigureUpdateStrategyMsg -> UpdateState(msg.updateStrategy) to emptyEffects()
            is Msg.UpdateClickedMsg -> {
                // The lambda is given a state, but the link comes from the message, not from the
                // state's strategy.
                event { toUpdateClickedEvent(msg, it) }
                state to emptyEffects()
            }

            is Msg.DismissMsg -> {
                event { toDismissedEvent(it) }
                state to emptyEffects()
            }
        }
    }

    private fun toDismissedEvent(state: UpdateState): Event = Event.DismissedEvent

    /**
     * The cast holds only because reduce calls this from the UpdateClickedMsg branch.
     */
    private fun toUpdateClickedEvent(msg: Msg, state: UpdateState): Event =
        Event.UpdateClickedEvent((msg as Msg.UpdateClickedMsg).downloadLink)
}
