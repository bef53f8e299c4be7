/*
 * Navigation actions the accounts screen asks its host to perform.
 */
package com.pelmemex.direct.ui.main.accounts

interface AccountsRouter {
    fun openInAppNotifications(unreadNotificationsCount: Int)
    fun openFullRegistration()
    fun openEducationLink()
}
