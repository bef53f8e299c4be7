/*
 * Holds the two on/off flags for user push and system notifications.
 */
package com.pelmemex.direct.data.local

data class NotificationsSettings(
    val userPushEnabled: Boolean,
    val systemNotificationsEnabled: Boolean
)
