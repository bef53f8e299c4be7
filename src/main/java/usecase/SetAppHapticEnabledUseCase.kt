/*
 * Stores the app's haptic feedback choice through the appearance repository. invoke suspends until
 * the repository's setter returns.
 */
package usecase

import com.pelmemex.feature.appearance.domain.repository.AppearanceRepository
import javax.inject.Inject

class SetAppHapticEnabledUseCase @Inject constructor(
    private val repository: AppearanceRepository
) {
    suspend operator fun invoke(isEnabled: Boolean) = repository.setAppHapticEnabled(isEnabled)
}
