package unnamed

/**
 * Tells whether haptic feedback is enabled; the component hands it to the base fragments. No
 * caller reads a member of it yet.
 */
interface AppHapticEnabledUseCase
