package unnamed

import java.math.BigDecimal

/**
 * A loaded exchange rate, with the entered amount converted at it as formatted text.
 */
data class ExchangeRate(val rate: BigDecimal, val converted: String) : ExchangeRateUiModel {
    /** The newer transfer's form: the converted amount as it formats it. */
    constructor(rate: BigDecimal, converted: FormattedAmount) : this(rate, converted.fullText)

    /** The rate, as the Chippay form reckons the deposit's USD value with it. */
    val fee: BigDecimal get() = rate
}
