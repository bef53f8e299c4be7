package unnamed

/**
 * Gives the concrete app theme. No caller reads a member of it yet.
 */
class ConcreteAppThemeUseCase
