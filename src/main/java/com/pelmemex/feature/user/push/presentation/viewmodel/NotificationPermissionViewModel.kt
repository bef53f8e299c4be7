/*
 * Drives the notification permission prompt. TurnOnClick only emits an event so that the UI shows
 * the permission request. NotNowClick and a received permission result both send push settings,
 * log an analytics event saying whether system notifications are enabled, and close the screen.
 * The model and view states are constant objects, so reduce only dispatches actions.
 */
package com.pelmemex.feature.user.push.presentation.viewmodel

import analytics.events.PushAllowedPermissionEvent
import analytics.events.PushRestrictedPermissionEvent
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionStates.Action
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionStates.Event
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionStates.ModelState
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionStates.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import push.settings.sync.IsSystemNotificationsEnabledUseCase
import push.settings.sync.PushSettingsUpdater

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val router: NotificationPermissionRouter,
    private val sendNotificationPermissionDataUseCase: PushSettingsUpdater,
    private val isSystemNotificationsEnabledUseCase: IsSystemNotificationsEnabledUseCase,
) : SingleComponent<ModelState, ViewState, Action>(
    savedStateHandle,
    { ModelState },
    { ViewState }
) {

    override suspend fun reduce(
        action: Action,
        model: ModelState,
        view: ViewState
    ) {
        when (action) {
            is Action.NotNowClick,
            is Action.OnPermissionResultReceived -> sendDataAndCloseScreen()

            is Action.TurnOnClick -> event(Event.ShowNotificationPermissionScreen)
        }
    }

    private fun sendDataAndCloseScreen() {
        // A fresh scope not tied to the view model, so the upload and analytics continue after the
        // screen closes; no reference to the Job is kept, so it cannot be cancelled from here.
        CoroutineScope(Job()).launch {
            sendNotificationPermissionDataUseCase()
            // The system check runs only after the updater returns, so the logged event reflects
            // the state at that moment.
            sendEvent(
                if (isSystemNotificationsEnabledUseCase()) {
                    PushAllowedPermissionEvent.instance
                } else {
                    PushRestrictedPermissionEvent.instance
                }
            )
        }

        // Runs at once, without waiting for the launched coroutine to finish.
        router.closeScreen()
    }
}
