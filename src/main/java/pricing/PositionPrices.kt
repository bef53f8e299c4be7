package pricing

/**
 * Two formatted prices of a position or pending order row: where it starts and where it stands now.
 */
data class PositionPrices(
    val from: String,
    val to: String,
)
