package unnamed

import com.pelmemex.feature.appearance.domain.repository.AppearanceRepository
import kotlinx.coroutines.flow.Flow

/**
 * Stream of the haptic feedback setting for the screens: the appearance menu's stored choice.
 */
class AppHapticEnabledFlowUseCase(private val repository: AppearanceRepository) {
    fun flow(): Flow<Boolean> = repository.isAppHapticEnabledFlow()
}
