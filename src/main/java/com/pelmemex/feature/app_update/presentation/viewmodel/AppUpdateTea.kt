/*
 * State, messages and events for the app-update TEA loop: messages feed the reducer, which
 * replaces the state or emits one-off events.
 */
package com.pelmemex.feature.app_update.presentation.viewmodel

import com.pelmemex.core.tea.Tea
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy

interface AppUpdateTea {

    /**
     * Starts as None, so no update is offered until a ConfigureUpdateStrategyMsg arrives.
     */
    data class UpdateState(
        val updateStrategy: UpdateStrategy = UpdateStrategy.None
    ) : Tea.State {
        override fun toString(): String = "State(updateStrategy=$updateStrategy)"
    }

    sealed interface Msg : Tea.Msg {
        data class UpdateClickedMsg(val downloadLink: String) : Msg {
            /**
             * Logged as OnUpdateClicked, the same label the matching event uses.
             */
            override fun toString(): String = "OnUpdateClicked(downloadLink=$downloadLink)"
        }
        data class ConfigureUpdateStrategyMsg(val updateStrategy: UpdateStrategy) : Msg {
            override fun toString(): String = "ConfigureUpdateStrategy(updateStrategy=$updateStrategy)"
        }
        object DismissMsg : Msg
    }

    sealed interface Event : Tea.Event {
        data class UpdateClickedEvent(val downloadLink: String) : Event {
            override fun toString(): String = "OnUpdateClicked(downloadLink=$downloadLink)"
        }
        object DismissedEvent : Event
    }

    /**
     * Has no subtypes, so no effects can be launched.
     */
    sealed interface Effect : Tea.Effect
}
