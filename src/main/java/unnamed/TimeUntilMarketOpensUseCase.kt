package unnamed

/**
 * Tells how long until the market of an instrument opens, for price-alert pushes. No caller in the build reads a member of it yet.
 */
class TimeUntilMarketOpensUseCase
