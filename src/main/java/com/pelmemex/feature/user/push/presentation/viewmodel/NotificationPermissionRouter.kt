/*
 * Navigation callback the permission view model uses to dismiss its screen.
 */
package com.pelmemex.feature.user.push.presentation.viewmodel

interface NotificationPermissionRouter {

    fun closeScreen()
}
