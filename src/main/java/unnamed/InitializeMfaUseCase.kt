package unnamed

/**
 * Starts multi-factor authentication. No caller reads a member of it yet.
 */
class InitializeMfaUseCase
