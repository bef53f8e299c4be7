package unnamed

/**
 * The popular widget's drawn chart images, PNG-encoded: the spark line and the current-price line.
 */
class ChartSource(val chart: ByteArray, val priceLine: ByteArray)
