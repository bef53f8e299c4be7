package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stream of the haptic feedback setting for the screens.
 */
class AppHapticEnabledFlowUseCase {
    // Haptic feedback stays on: the tree holds no stored setting that turns it off.
    fun flow(): Flow<Boolean> = flowOf(true)
}
