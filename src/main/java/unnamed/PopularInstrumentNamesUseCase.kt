package unnamed

/**
 * Gives the popular instruments' names. No caller reads a member of it yet.
 */
class PopularInstrumentNamesUseCase
