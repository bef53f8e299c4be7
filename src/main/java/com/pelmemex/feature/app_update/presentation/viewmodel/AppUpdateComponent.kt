/*
 * Declares the app update component's actions and events. OnUpdateClicked appears as both an
 * action and an event, each carrying the same download link payload.
 */
package com.pelmemex.feature.app_update.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy

interface AppUpdateComponent {
    sealed interface Action : Component.Action {
        object NoOpAction : Action
        data class OnUpdateClicked(val downloadLink: String) : Action
        data class ConfigureUpdateStrategy(val updateStrategy: UpdateStrategy) : Action
    }

    sealed interface Event : Component.Event {
        data class OnUpdateClicked(val downloadLink: String) : Event
        object NoOpEvent : Event
    }
}
