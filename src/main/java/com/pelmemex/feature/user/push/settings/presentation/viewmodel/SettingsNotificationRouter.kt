/*
 * Navigation callbacks for the notification settings screen: back, email and push settings.
 */
package com.pelmemex.feature.user.push.settings.presentation.viewmodel

interface SettingsNotificationRouter {

    fun onBackPress()

    fun onEmailClick()

    fun navigateToPushSettings()
}
