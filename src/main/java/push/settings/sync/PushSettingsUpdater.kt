/*
 * Sends the current push token to the repository with the system notification state and an
 * app-level flag that defaults to true.
 */
package push.settings.sync

import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository
import com.pelmemex.shared.push.PushTokenProvider

import javax.inject.Inject

class PushSettingsUpdater @Inject constructor(
    private val settingsRepository: PushSettingsRepository,
    private val tokenProvider: PushTokenProvider
) {
    suspend operator fun invoke(isNotificationsEnabled: Boolean = true) {
        val isSystemNotificationsEnabled = settingsRepository.isSystemNotificationsEnabled()

        // The system state has already been read by now, but a null token ends the call with no
        // update.
        val token = tokenProvider.currentPushToken() ?: return

        settingsRepository.updatePushSettings(
            token,
            isSystemNotificationsEnabled,
            isNotificationsEnabled
        )
    }
}
