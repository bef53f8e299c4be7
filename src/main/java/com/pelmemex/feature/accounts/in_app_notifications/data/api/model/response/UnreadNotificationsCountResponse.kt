/*
 * Holds a status string and an unread notification count as a kotlinx-serializable value, plus a
 * shared companion sample reporting ten unread.
 */
package com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UnreadNotificationsCountResponse(
    val status: String,
    val unreadCount: Int,
) {
    companion object {
        val mock = UnreadNotificationsCountResponse(
            status = "ok",
            unreadCount = 10
        )
    }
}
