/*
 * Serializes push-settings syncs behind one mutex per instance, and while holding it runs the
 * updater with defaults only when the eligibility checker returns false.
 */
package push.settings.sync

import javax.inject.Inject

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PushSettingsSyncGuard @Inject constructor(
    private val eligibilityChecker: NotificationEligibilityChecker,
    private val updater: PushSettingsUpdater
) {
    private val syncMutex = Mutex()

    suspend operator fun invoke() {
        syncMutex.withLock {
            if (!eligibilityChecker()) {
                updater()
            }
        }
    }
}
