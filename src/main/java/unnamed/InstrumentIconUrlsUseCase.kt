package unnamed

/**
 * Gives instrument icon URLs. No caller reads a member of it yet.
 */
class InstrumentIconUrlsUseCase
