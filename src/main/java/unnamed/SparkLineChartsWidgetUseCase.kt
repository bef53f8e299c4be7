package unnamed

/**
 * Gives the widgets their spark line charts. No caller reads a member of it yet.
 */
class SparkLineChartsWidgetUseCase
