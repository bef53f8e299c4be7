/*
 * Runs the in-app notifications screen. The initial view takes its unread count from a saved-state
 * argument and its item list from a paged notification flow that is mapped to UI items. reduce
 * sends each user action to a handler. The handlers change the view through setView, send
 * analytics events to Amplitude, and call the use cases or the router. All handlers share the
 * view's unread count and its notification details state. The details state goes from Hidden to
 * Loading or Visible.Simple, and back to Hidden when the details are closed, a link is opened or
 * loading fails.
 */
package com.pelmemex.feature.accounts.in_app_notifications.presentation

import analytics.events2.AnalyticsProvider
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.map
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationItem
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.InAppNotificationItemUi
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.NotificationDetailsState
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.events.NotificationEvent2 as NotificationEvent
import analytics.events.NotificationEventsKt.getClickButtonParameters
import analytics.events.NotificationEventsKt.getCloseNotificationParameters
import analytics.events.NotificationEventsKt.getOpenNotificationParameters
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.notifications.mapper.InAppNotificationMapper.toUi
import state.InAppNotificationsModel
import app.notification.presentation.NotificationListViewState
import app.notifications.usecase.GetNotificationDetailsUseCase
import app.notifications.usecase.InAppNotificationSeparators
import app.notifications.usecase.GetUnreadNotificationsCountUseCase
import app.notifications.usecase.MarkAllNotificationsAsReadUseCase
import app.notifications.usecase.MarkNotificationAsReadUseCase

@HiltViewModel
internal class InAppNotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: InAppNotificationSeparators,
    private val getNotificationDetailsUseCase: GetNotificationDetailsUseCase,
    private val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase,
    private val markAllNotificationsAsReadUseCase: MarkAllNotificationsAsReadUseCase,
    private val getUnreadNotificationsCountUseCase: GetUnreadNotificationsCountUseCase,
    private val router: InAppNotificationsRouter,
    resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<InAppNotificationsModel, NotificationListViewState, InAppNotifications.Action>(
    savedStateHandle,
    { createInitialState(it) },
    { createInitialView(savedStateHandle, getNotificationsUseCase, resourceProvider, it) },
) {

    // Sends each screen action to its handler. The model is not used. All state changes go to the
    // view.
    override suspend fun reduce(
        action: InAppNotifications.Action,
        model: InAppNotificationsModel,
        view: NotificationListViewState,
    ) {
        when (action) {
            // Runs the suspending bulk mark; the unread badge only changes if it succeeds.
            InAppNotifications.Action.MarkAllAsRead -> markAllAsRead()
            is InAppNotifications.Action.OpenNotificationDetails -> onNotificationClick(action.notification)
            is InAppNotifications.Action.CloseNotificationDetails -> closeNotification(action.title)
            is InAppNotifications.Action.OpenLink -> onButtonClick(
                notificationTitle = action.notificationTitle,
                buttonTitle = action.buttonTitle,
                url = action.url,
            )

            // Leaves the screen through the router without changing any view state.
            InAppNotifications.Action.GoBack -> router.close()
        }
    }

    // Hides the details and reports the close to Amplitude under the given title.
    private fun closeNotification(title: String) {
        setView { hideDetails() }
        // A blank title still hides the details, but no close event is sent.
        if (title.isNotBlank()) {
            sendEvent(
                NotificationEvent.CloseNotification,
                getCloseNotificationParameters(title),
                listOf(AnalyticsProvider.AMPLITUDE)
            )
        }
    }

    // Marks every notification as read in one use-case call and sets the badge from the result.
    private suspend fun markAllAsRead() {
        val outcome = markAllNotificationsAsReadUseCase()
        if (outcome is Outcome.Success) {
            sendEvent(NotificationEvent.MarkAllReadNotification, providers = listOf(AnalyticsProvider.AMPLITUDE))
            setView {
                // Sets the count to zero locally instead of fetching it again. After a successful
                // mark-all, nothing is unread.
                copy(unreadNotificationsCount = 0)
            }
        }
        // Only logs a failure. Any outcome other than Success or Error leaves the view unchanged.
        if (outcome is Outcome.Error) {
            Timber.e(outcome.cause.toString())
        }
    }

    // Marks one notification as read, then reads the unread count again through the chained use
    // case. A successful result carries the new count, not the mark result.
    private suspend fun markAsReadAndRefreshCount(notificationId: String) {
        val outcome = markNotificationAsReadUseCase(notificationId)
            .withChain { getUnreadNotificationsCountUseCase() }
        if (outcome is Outcome.Success) {
            val count = outcome.data
            setView {
                // Replaces the badge with the server's count, so the badge matches the server and
                // is not just decremented. For example, if 3 are unread and one is opened, it
                // shows whatever the count use case returns, normally 2.
                copy(unreadNotificationsCount = count)
            }
        }
        if (outcome is Outcome.Error) {
            Timber.e(outcome.cause.toString())
        }
    }

    // Handles the button in a notification's details: hides the details, logs the click, then
    // opens the URL.
    private fun onButtonClick(
        notificationTitle: String,
        buttonTitle: String,
        url: String,
    ) {
        // Details are cleared before the link opens, so returning to this screen shows the plain
        // list.
        setView { resetDetails() }
        sendEvent(
            NotificationEvent.ClickNotificationButton,
            getClickButtonParameters(notificationTitle, buttonTitle),
            listOf(AnalyticsProvider.AMPLITUDE)
        )
        router.openLink(url = url)
    }

    // Picks how to open a notification. Simple details are fetched from the use case. Any other
    // details type is built from the list item's own fields.
    private suspend fun onNotificationClick(notification: InAppNotificationItemUi.Notification) {
        when (notification.detailsType) {
            InAppNotificationItem.Notification.DetailsType.Simple -> {
                openSimpleNotification(notification)
            }

            else -> {
                openDetailedNotification(notification)
            }
        }
    }

    // Shows a loading state, fetches the full details by id, then shows them or reports an error.
    private suspend fun openSimpleNotification(notification: InAppNotificationItemUi.Notification) {
        // Loading is set before the suspending fetch so the UI can show progress while it waits.
        setView { showLoadingDetails() }
        val outcome = getNotificationDetailsUseCase(notification.id)
        if (outcome is Outcome.Success) {
            val details = outcome.data
            setView {
                copy(
                    notificationDetailsState = NotificationDetailsState.Visible.Simple(
                        title = details.title,
                        description = details.description,
                        button = details.button?.let {
                            // The button exists only when the fetched details include one. A null
                            // button gives a details state with no button.
                            NotificationDetailsState.Visible.Simple.Button(
                                title = it.title,
                                url = it.url,
                            )
                        }
                    )
                )
            }
            // The open event is sent only after the details load successfully.
            sendEvent(
                NotificationEvent.OpenNotification,
                getOpenNotificationParameters(notification.title),
                listOf(AnalyticsProvider.AMPLITUDE)
            )
            // Already-read notifications skip the mark-and-count calls. Only unread ones change
            // the badge.
            if (notification.isRead.not()) {
                markAsReadAndRefreshCount(notificationId = notification.id)
            }
        }
        if (outcome is Outcome.Error) {
            val error = outcome.cause
            // Failure returns details to Hidden and sends a one-off error event for the UI to
            // handle.
            setView { copy(notificationDetailsState = NotificationDetailsState.Hidden) }
            event(InAppNotifications.Event.LoadNotificationDetailsError)
            Timber.e(error.toString())
        }
    }

    // Shows details at once from the list item, with no fetch, then logs the open and refreshes
    // the unread count.
    private suspend fun openDetailedNotification(notification: InAppNotificationItemUi.Notification) {
        setView {
            applySimpleDetails(
                notification = notification
            )
        }
        sendEvent(
            NotificationEvent.OpenNotification,
            getOpenNotificationParameters(notification.title),
            listOf(AnalyticsProvider.AMPLITUDE)
        )
        // Unlike the simple path, this marks the notification as read every time, whatever its
        // isRead value.
        markAsReadAndRefreshCount(notificationId = notification.id)
    }

    // Adapts the domain paging flow to UI items. Each collect collects the upstream flow again and
    // wraps the downstream collector.
    internal class NotificationsFlow(
        private val flow: Flow<PagingData<InAppNotificationItem>>,
        private val provider: ResourceProvider,
    ) : Flow<PagingData<InAppNotificationItemUi>> {
        override suspend fun collect(collector: FlowCollector<PagingData<InAppNotificationItemUi>>) {
            flow.collect(NotificationsCollector(collector, provider))
        }

        /**
         * Converts every emitted PagingData page set before passing it on. The resource provider
         * is kept for separators.
         */
        internal class NotificationsCollector(
            private val collector: FlowCollector<PagingData<InAppNotificationItemUi>>,
            private val provider: ResourceProvider,
        ) : FlowCollector<PagingData<InAppNotificationItem>> {
            override suspend fun emit(value: PagingData<InAppNotificationItem>) {
                // Paging's map applies the conversion to each item in the PagingData.
                // Notifications need only the item. Separators also need the resource provider.
                collector.emit(value.map { item ->
                    when (item) {
                        is InAppNotificationItem.Notification -> toUi(item)
                        is InAppNotificationItem.Separator -> toUi(item, provider)
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Two-digit 24-hour hour and minute for a notification's creation time.
         */
        private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        /**
         * Exposes the shared immutable formatter, so callers reuse one instance instead of
         * building their own.
         */
        val createdTimeFormatter: DateTimeFormatter get() = timeFormatter

        /**
         * Day without padding, short month name in the default locale, and four-digit year for the
         * creation date.
         */
        private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
        val createdDateFormatter: DateTimeFormatter get() = dateFormatter

        private fun createInitialState(savedStateHandle: SavedStateHandle) = InAppNotificationsModel()

        private fun createInitialView(
            savedStateHandle: SavedStateHandle,
            getNotificationsUseCase: InAppNotificationSeparators,
            resourceProvider: ResourceProvider,
            savedState: SavedStateHandle,
        ): NotificationListViewState {
            // The unread count argument is required to open this screen
            if (!savedStateHandle.contains("ARGUMENT_UNREAD_NOTIFICATIONS_COUNT")) {
                // Opening the screen without the count argument throws here, before any view state
                // exists.
                throw NullPointerException()
            }
            // A present but null value throws ClassCastException. Any Number type is accepted, so
            // a Long or an Int count both work, and toInt narrows it.
            val unreadNotificationsCount =
                (savedStateHandle.get<Any>("ARGUMENT_UNREAD_NOTIFICATIONS_COUNT") ?: throw ClassCastException()) as Number
            return NotificationListViewState(
                unreadNotificationsCount = unreadNotificationsCount.toInt(),
                items = NotificationsFlow(
                    flow = getNotificationsUseCase(),
                    provider = resourceProvider,
                ),
                notificationDetailsState = NotificationDetailsState.Hidden
            )
        }

        /**
         * Used only while the simple details are being fetched.
         */
        private fun NotificationListViewState.showLoadingDetails(): NotificationListViewState {
            return this.copy(notificationDetailsState = NotificationDetailsState.Loading)
        }

        /**
         * Gives the same Hidden state as hideDetails. It is used when leaving through a link,
         * while hideDetails is used on an explicit close.
         */
        private fun NotificationListViewState.resetDetails(): NotificationListViewState {
            return this.copy(notificationDetailsState = NotificationDetailsState.Hidden)
        }

        private fun NotificationListViewState.hideDetails(): NotificationListViewState {
            return this.copy(notificationDetailsState = NotificationDetailsState.Hidden)
        }

        /**
         * Builds visible details from the list item's title and description only. A button is
         * never shown on this path.
         */
        private fun NotificationListViewState.applySimpleDetails(
            notification: InAppNotificationItemUi.Notification,
        ): NotificationListViewState {
            return this.copy(
                notificationDetailsState = NotificationDetailsState.Visible.Simple(
                    title = notification.title,
                    description = notification.description,
                    button = null
                )
            )
        }
    }
}
