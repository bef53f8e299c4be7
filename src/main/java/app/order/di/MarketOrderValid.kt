/*
 * Bundles stop-loss and take-profit amounts with boolean validation flags for a market order. The
 * overridden toString prints all seven properties in declaration order, in the same form a data
 * class generates.
 */
package app.order.di

import java.math.BigDecimal

data class MarketOrderValid(
    val stopLoss: BigDecimal,
    val takeProfit: BigDecimal,
    val isPlaceEnabled: Boolean,
    val marginAvailable: Boolean,
    val tpMinError: Boolean,
    val slMinError: Boolean,
    val volumeValid: Boolean

) {
    override fun toString(): String {
        return "MarketOrderValid(stopLoss=$stopLoss," +
                " takeProfit=$takeProfit," +
                " isPlaceEnabled=$isPlaceEnabled," +
                " marginAvailable=$marginAvailable," +
                " tpMinError=$tpMinError," +
                " slMinError=$slMinError," +
                " volumeValid=$volumeValid)"
    }
}
