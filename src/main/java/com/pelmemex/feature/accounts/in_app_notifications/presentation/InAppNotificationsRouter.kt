/*
 * Navigation callbacks the notifications screen uses to close or open a URL.
 */
package com.pelmemex.feature.accounts.in_app_notifications.presentation

interface InAppNotificationsRouter {
    fun close()

    fun openLink(
        url: String,
    )
}
