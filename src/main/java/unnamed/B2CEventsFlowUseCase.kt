package unnamed

/**
 * Stream of B2C process events. No caller reads a member of it yet.
 */
class B2CEventsFlowUseCase
