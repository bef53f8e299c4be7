package unnamed

/**
 * Recycles finished B2C processes. No caller reads a member of it yet.
 */
class RecycleB2CProcessesUseCase
