package unnamed

/**
 * Stream of the colour adjustment setting for the screens. No caller reads a member of it yet.
 */
class ColorAdjustTypeFlowUseCase
