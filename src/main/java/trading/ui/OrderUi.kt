/*
 * Order entry values: size kept as text, a buy or sell side, and an optional order type.
 */
package trading.ui

data class OrderUi(
    val size: String,
    val side: Side,
    val type: OrderType2? = null,
) {

    enum class Side {
        BUY, SELL
    }

    enum class OrderType2 {
        MARKET, LIMIT, STOP
    }
}
