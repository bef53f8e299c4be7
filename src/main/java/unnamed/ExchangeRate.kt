package unnamed

import java.math.BigDecimal

/**
 * A loaded exchange rate, with the entered amount converted at it as formatted text.
 */
data class ExchangeRate(val rate: BigDecimal, val converted: String)
