package unnamed

/**
 * Stream of the haptic feedback setting for the screens. No caller reads a member of it yet.
 */
class AppHapticEnabledFlowUseCase
