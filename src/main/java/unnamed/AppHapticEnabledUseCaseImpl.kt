package unnamed

/**
 * Haptic setting use case over the app's haptic state, built anew for each injected screen.
 */
class AppHapticEnabledUseCaseImpl(private val appHapticState: AppHapticState) : AppHapticEnabledUseCase
