/*
 * Holds a symbol's open, high and low prices as BigDecimal values.
 */
package app.bidask

import java.math.BigDecimal

data class OpenHighLow(
    val symbol: String,
    private val open: BigDecimal,
    val high: BigDecimal,
    val low: BigDecimal,
)
