/*
 * Backs the notification settings screen, whose view state holds whether system notifications are
 * enabled. That value is read when the view state is created and read again whenever
 * OnPushNotificationResult arrives. Back and email taps go straight to the router, and
 * UpdatePushSettings only emits an event so that the UI opens notification settings.
 */
package com.pelmemex.feature.user.push.settings.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.model.SettingsNotificationData.Action
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.model.SettingsNotificationData.Event
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.model.SettingsNotificationData.ModelState
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.model.SettingsNotificationData.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import push.settings.sync.IsSystemNotificationsEnabledUseCase

@HiltViewModel
class SettingsNotificationViewModel @Inject constructor(
    private val router: SettingsNotificationRouter,
    private val isSystemNotificationsEnabledUseCase: IsSystemNotificationsEnabledUseCase,
    savedStateHandle: SavedStateHandle
) : SingleComponent<ModelState, ViewState, Action>(
    savedStateHandle,
    { initialModelState(it) },
    { initialViewState(isSystemNotificationsEnabledUseCase, it) }
) {

    override suspend fun reduce(
        action: Action,
        model: ModelState,
        view: ViewState
    ) {
        when (action) {
            Action.UpdatePushSettings -> emitNavigateToNotificationSettings()
            Action.OnBackPress -> router.onBackPress()
            Action.OnEmailClick -> router.onEmailClick()
            Action.OnPushNotificationResult -> updateViewState()
        }
    }

    // Re-queries the system, so a change made outside the app appears without recreating the view
    // model.
    private fun updateViewState() {
        setView {
            // Because copy gets one positional argument, it replaces the first ViewState property
            // and keeps the rest.
            copy(
                isSystemNotificationsEnabledUseCase()
            )
        }
    }

    private fun emitNavigateToNotificationSettings() {
        event(Event.NavigateToNotificationSettings)
    }

    companion object {
        /**
         * The handle is ignored; ModelState is returned as is, so nothing is restored.
         */
        private fun initialModelState(handle: SavedStateHandle): ModelState {
            return ModelState
        }

        private fun initialViewState(
            isSystemNotificationsEnabledUseCase: IsSystemNotificationsEnabledUseCase,
            handle: SavedStateHandle
        ): ViewState {
            return ViewState(
                isSystemNotificationsEnabledUseCase()
            )
        }
    }
}
