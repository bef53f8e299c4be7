package unnamed

/**
 * Stores one downloaded instrument icon for the popular widget. No caller in the build reads a member of it yet.
 */
class SaveInstrumentIconUseCase
