package unnamed

/**
 * Y of the current-price line: fraction 0 is the highest price (top, at density) and 1 the lowest,
 * as the spark line maps its prices.
 */
fun calculateLineY(height: Float, padding: Float, fractionFromTop: Float, density: Float): Float =
    (height - padding) * fractionFromTop + density
