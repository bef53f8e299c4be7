/*
 * Models the rows of the notification list as either a notification or a date separator, so one
 * list can mix both. Notification keeps display-ready strings, a read flag and the domain details
 * type.
 */
package com.pelmemex.feature.accounts.in_app_notifications.presentation.model

import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationItem

sealed interface InAppNotificationItemUi {
    data class Notification(
        val id: String,
        val title: String,
        val description: String,
        val detailsType: InAppNotificationItem.Notification.DetailsType,
        val createdTime: String,
        val isRead: Boolean,
    ) : InAppNotificationItemUi {
        companion object {
            /**
             * Fixed sample instance: unread, with the Simple details type and a time already
             * formatted as text.
             */
            val mock = Notification(
                id = "1",
                title = "📈 Your Standard account is ready!",
                description = "Welcome to the World’s #1 broker!",
                detailsType = InAppNotificationItem.Notification.DetailsType.Simple,
                createdTime = "11:08",
                isRead = false,
            )
        }
    }

    data class Separator(
        val date: String,
    ) : InAppNotificationItemUi
}
