package unnamed

/**
 * Gives the default edge account. No caller reads a member of it yet.
 */
class DefaultEdgeAccountUseCase
