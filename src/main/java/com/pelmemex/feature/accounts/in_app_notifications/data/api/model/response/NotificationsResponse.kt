/*
 * Models the JSON body of the notification list, decoded by kotlinx.serialization, as a wrapper
 * around a list of Notification entries. Every field is kept as a plain string, including the send
 * date, type, severity and status.
 */
package com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponse(
    val notifications: List<Notification>
) {
    /**
     * No property has a default, so a JSON entry missing any of these keys fails decoding.
     */
    @Serializable
    data class Notification(
        val id: String,
        val dateSent: String,
        val channel: String,
        val inAppType: String,
        val notificationType: String,
        val severity: String,
        val notificationStatus: String,
        val subject: String,
        val preview: String
    ) {
        companion object {
            /**
             * Fixed sample instance with hard-coded example values.
             */
            val mock = Notification(
                id = "3248afb8-4fdc-11ef-b0f7-00155d02c806",
                dateSent = "2024-08-01T08:01:02.000Z",
                channel = "inApp",
                inAppType = "simple",
                notificationType = "marketing",
                severity = "actionRequired",
                notificationStatus = "unread",
                subject = "Testiruiu inapp Jane Doe",
                preview = "Privet eto inapp"
            )
        }
    }

    companion object {
        /**
         * Sample response holding exactly one entry, the Notification sample.
         */
        val mock = NotificationsResponse(notifications = listOf(Notification.mock))
    }
}
