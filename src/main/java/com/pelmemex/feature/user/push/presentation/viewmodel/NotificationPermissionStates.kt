/*
 * State types for the notification permission screen: the model and view states carry no data, so
 * the three actions and the one event drive everything.
 */
package com.pelmemex.feature.user.push.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component

interface NotificationPermissionStates {

    data object ModelState : Component.ModelState

    sealed interface Action : Component.Action {

        data object TurnOnClick : Action
        data object NotNowClick : Action
        /**
         * Handled by the view model the same way as NotNowClick.
         */
        data object OnPermissionResultReceived : Action
    }

    sealed interface Event : Component.Event {

        data object ShowNotificationPermissionScreen : Event
    }

    data object ViewState : Component.ViewState
}
