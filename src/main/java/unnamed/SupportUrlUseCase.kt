package unnamed

/**
 * Gives the support screen its URL. No caller reads a member of it yet.
 */
class SupportUrlUseCase
