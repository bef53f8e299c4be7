/*
 * Runs the in-app notifications screen on top of SingleComponent, whose handleEvent override sends
 * each event to a helper here. The shared stateFlow's details field goes from None to Loading, and
 * then to Content or back to None as details are fetched, opened locally or closed. closeUseCase
 * runs once at start, again on each later accounts-store emission, on Load, and after any
 * successful mark-read. Analytics are tracked only on success paths, and failures are logged at
 * priority 6.
 */
package com.pelmemex.feature.accounts.in_app_notifications.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountsSource
import unnamed.AnalyticsTracker4
import unnamed.ApiResult
import unnamed.AppLog
import unnamed.AppResources
import unnamed.BalanceLoader
import unnamed.BankProNavigation
import unnamed.CloseUseCase
import unnamed.InAppNotification
import unnamed.InAppNotificationAnalytics
import unnamed.InAppNotificationType
import unnamed.InAppNotificationsEvent
import unnamed.InAppNotificationsInitialState
import unnamed.InAppNotificationsInput
import unnamed.InAppNotificationsState
import unnamed.InAppNotificationsStateFactory
import unnamed.LinkInfo
import unnamed.MarkReadUseCase
import unnamed.NotificationDetailsState
import unnamed.NotificationsRepository
import unnamed.StringResolver
import unnamed.WebViewIntentCreator

class InAppNotificationsViewModel(
    balanceLoader: BalanceLoader,
    val notificationsRepository: NotificationsRepository,
    val markReadUseCase: MarkReadUseCase,
    val accountsRepository: NotificationsRepository,
    accountsSource: AccountsSource,
    val closeUseCase: CloseUseCase,
    val navigation: BankProNavigation,
    appResources: AppResources,
    val analytics: AnalyticsTracker4,
    stringResolver: StringResolver,
) : SingleComponent<InAppNotificationsInput, InAppNotificationsState, InAppNotificationsEvent>(
    InAppNotificationsInitialState(),
    InAppNotificationsStateFactory(appResources, balanceLoader, stringResolver)
) {
    init {
        viewModelScope.launch {
            closeUseCase()
        }
        // drop(1) skips the first value this flow emits, so only later changes add a call on top
        // of the one launched just above.
        accountsSource.store.state
            .drop(1)
            .onEach { closeUseCase() }
            .launchIn(viewModelScope)
    }

    /**
     * Marks everything read through accountsRepository.service. Success tracks MarkAllRead and
     * then runs closeUseCase, and Failure is only logged. The screen state is not touched in
     * either case.
     */
    suspend fun handleMarkAllRead() {
        val result = accountsRepository.service.markAllRead()
        if (result is ApiResult.Success) {
            analytics.track(InAppNotificationAnalytics.MarkAllRead)
            closeUseCase()
        }
        if (result is ApiResult.Failure) {
            // 6 is the error priority
            AppLog.log(6, result.error.toString(), null, null)
        }
    }

    /**
     * Same pattern as handleMarkAllRead but without analytics. It is called from the details path
     * and the unknown-type path of Open.
     */
    suspend fun markRead(id: String) {
        val result = markReadUseCase.service.markRead(id)
        if (result is ApiResult.Success) {
            closeUseCase()
        }
        if (result is ApiResult.Failure) {
            AppLog.log(6, result.error.toString(), null, null)
        }
    }

    suspend fun handleNotificationClick(notification: InAppNotification) {
        // Loading is set before the request, so the UI reflects it while getDetails suspends.
        stateFlow.update { it.copy(details = NotificationDetailsState.Loading) }
        val result = notificationsRepository.service.getDetails(notification.id)
        if (result is ApiResult.Success) {
            val details = result.value
            stateFlow.update {
                it.copy(
                    details = NotificationDetailsState.Content(
                        details.notificationTitle,
                        details.notificationBody,
                        details.link?.let { linkInfo ->
                            LinkInfo(linkInfo.uriAction, linkInfo.content)
                        }
                    )
                )
            }
            analytics.track(InAppNotificationAnalytics.Item(notification.name))
            // Only unread notifications are marked, and this suspends until markRead finishes.
            if (!notification.isRead) markRead(notification.id)
        }
        if (result is ApiResult.Failure) {
            // Resetting to None keeps the screen from staying on Loading. ShowError is then sent
            // back into the component as an input.
            stateFlow.update { it.copy(details = NotificationDetailsState.None) }
            send(InAppNotificationsInput.ShowError)
            AppLog.log(6, result.error.toString(), null, null)
        }
    }

    /**
     * Dispatches each event. The input and current arguments are not read here.
     */
    override suspend fun handleEvent(
        event: InAppNotificationsEvent,
        input: InAppNotificationsInput,
        current: InAppNotificationsState
    ) {
        when (event) {
            InAppNotificationsEvent.Load -> closeUseCase()

            InAppNotificationsEvent.MarkAll -> handleMarkAllRead()

            is InAppNotificationsEvent.Open -> {
                val notification = event.notification
                val name = notification.name
                // Typed notifications load their details remotely. Unknown ones build Content from
                // the notification's own name and text, with no link.
                if (notification.type != InAppNotificationType.Unknown) {
                    handleNotificationClick(notification)
                } else {
                    // Notifications of an unknown type are shown without loading details
                    stateFlow.update {
                        it.copy(details = NotificationDetailsState.Content(name, notification.text, null))
                    }
                    analytics.track(InAppNotificationAnalytics.Item(name))
                    markRead(notification.id)
                }
            }

            is InAppNotificationsEvent.CloseDetails -> {
                stateFlow.update { it.copy(details = NotificationDetailsState.None) }
                // The Closed event is tracked only when the title has non-whitespace characters. A
                // blank title still clears details.
                if (!event.title.isBlank()) {
                    analytics.track(InAppNotificationAnalytics.Closed(event.title))
                }
            }

            is InAppNotificationsEvent.OpenLink -> {
                // Details are cleared before navigating, so the sheet is gone when the user
                // returns. The WebView screen gets event.url through WebViewIntentCreator.
                stateFlow.update { it.copy(details = NotificationDetailsState.None) }
                analytics.track(InAppNotificationAnalytics.LinkClick(event.title, event.linkText))
                navigation.router.navigateTo(
                    ActivityScreen("WebView", intentCreator = WebViewIntentCreator(event.url))
                )
            }

            InAppNotificationsEvent.ScreenShown -> analytics.track(InAppNotificationAnalytics.Shown)

            // Back leaves the screen through the router.
            InAppNotificationsEvent.Back -> navigation.router.exit()
        }
    }
}
