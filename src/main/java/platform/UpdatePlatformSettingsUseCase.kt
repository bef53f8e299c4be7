/*
 * Passes the platform settings update to the repository; the use case adds no arguments or logic
 * of its own.
 */
package platform

import com.pelmemex.feature.platform.settings.domain.repository.PlatformSettingsRepository
import javax.inject.Inject

/**
 * Sends the device's platform settings through [PlatformSettingsRepository].
 */
class UpdatePlatformSettingsUseCase @Inject constructor(
    private val repository: PlatformSettingsRepository,
) {
    /**
     * The repository's result is returned unchanged.
     */
    suspend operator fun invoke() = repository.updatePlatformSettings()
}
