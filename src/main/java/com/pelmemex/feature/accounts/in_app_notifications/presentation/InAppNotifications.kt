/*
 * Groups the one-off events and the user actions of the in-app notifications screen, both built on
 * the shared Component contracts. Each action carries what its handler needs: the tapped
 * notification, a details title, or a link's URL with its notification and button titles.
 */
package com.pelmemex.feature.accounts.in_app_notifications.presentation

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.InAppNotificationItemUi

interface InAppNotifications {
    sealed interface Event : Component.Event {
        data object LoadNotificationDetailsError : Event
    }

    sealed interface Action : Component.Action {
        data object GoBack : Action

        data object MarkAllAsRead : Action

        data class OpenNotificationDetails(
            val notification: InAppNotificationItemUi.Notification,
        ) : Action

        data class CloseNotificationDetails(
            val title: String,
        ) : Action

        data class OpenLink(
            val notificationTitle: String,
            val buttonTitle: String,
            val url: String,
        ) : Action
    }
}
