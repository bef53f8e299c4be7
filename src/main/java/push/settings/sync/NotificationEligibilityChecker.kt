/*
 * Returns true only when the repository allows the notification screen and system notifications
 * are off; the second query runs only when the first passes.
 */
package push.settings.sync

import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository

import javax.inject.Inject

class NotificationEligibilityChecker @Inject constructor(
    private val repository: PushSettingsRepository
){
    suspend operator fun invoke(): Boolean {
        val isAppEligibleToShowNotificationScreen = repository.isAppEligibleToShowNotificationScreen()

        return isAppEligibleToShowNotificationScreen && !repository.isSystemNotificationsEnabled()
    }
}
