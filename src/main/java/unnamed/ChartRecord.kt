package unnamed

/**
 * One instrument's spark-line chart: the prices drawn, the current price marked by the dashed line
 * and the price points the chart is built from.
 */
data class ChartRecord(
    val prices: List<Double>,
    val currentPrice: Double,
    val actions: List<InstrumentActions.Action>,
)
