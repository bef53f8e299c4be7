package unnamed

/**
 * A drawn chart with the price series it was drawn from.
 */
data class WidgetChartData(val chartSource: ChartSource, val chartActions: List<Double>)
