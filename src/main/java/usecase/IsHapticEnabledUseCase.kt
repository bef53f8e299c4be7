package usecase

import com.pelmemex.feature.appearance.domain.repository.AppearanceRepository
import javax.inject.Inject

/** The stored haptic feedback choice and each later change of it. */
class IsHapticEnabledUseCase @Inject constructor(
    private val repository: AppearanceRepository
) {
    operator fun invoke() = repository.isAppHapticEnabledFlow()
}
