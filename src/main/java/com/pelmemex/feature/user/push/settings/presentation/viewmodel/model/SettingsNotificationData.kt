package com.pelmemex.feature.user.push.settings.presentation.viewmodel.model

import androidx.compose.runtime.Immutable
import com.pelmemex.core.presentation.component.Component

/**
 * Holder of the MVI (Model-View-Intent) types for the push notification settings screen.
 *
 * - [ModelState] represents the internal model/business logic state
 * - [ViewState] represents the UI state that gets rendered
 * - [Event] represents one-time events (navigation, etc.)
 * - [Action] represents user actions that trigger business logic
 */
object SettingsNotificationData {

    /**
     * Model state - represents the internal model/business logic state.
     */
    object ModelState : Component.ModelState

    /**
     * View state - represents the UI state that gets rendered by the UI components.
     *
     * @property isPushEnabled Whether push notifications are enabled for the user
     */
    @Immutable
    data class ViewState(val isPushEnabled: Boolean = false) : Component.ViewState

    /**
     * Intents sent from the screen to the view model. Each is an argument-free singleton, so a
     * when over Action can be exhaustive without an else branch, and equal intents always compare
     * equal.
     */
    sealed interface Action : Component.Action {

        data object UpdatePushSettings : Action

        data object OnPushNotificationResult : Action
        data object OnBackPress : Action
        data object OnEmailClick : Action
    }

    sealed interface Event : Component.Event {

        data object NavigateToNotificationSettings : Event
    }
}
