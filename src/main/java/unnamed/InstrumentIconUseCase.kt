package unnamed

/**
 * Gives instrument icons; also read through the application component's entry point. No caller
 * reads a member of it yet.
 */
class InstrumentIconUseCase
