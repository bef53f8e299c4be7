package unnamed

/**
 * Builds chart paths for the widgets' charts. No caller reads a member of it yet.
 */
class CreateChartPathsUseCase
