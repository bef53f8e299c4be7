package unnamed

/**
 * Holds whether haptic feedback is on for the app; the haptic use cases read it. No caller reads a
 * member of it yet.
 */
class AppHapticState
