package limitorder

import app.uikit.button.OrderSide
import app.util3.BigDecimal_ONE_TENTH
import app.util3.toBigDecimalOrZero
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.trading.core.domain.model.OrderType
import formatter.InputFormatter
import resources.Res
import utils.toAmountFormat
import java.math.BigDecimal
import java.time.LocalDateTime

/** The pending (limit or stop) part of the order sheet's form: its price and expiry. */
data class LimitOrder(
    val price: LimitOrderPrice,
    val orderSide: OrderSide,
    val expirationDate: LocalDateTime?,
) {
    /**
     * The entered pending price with the market's bid and ask. A buy limit or sell stop waits below
     * the market price of its side (ask for a buy, bid for a sell), a sell limit or buy stop above
     * it, at least [minDelta] points away.
     */
    data class LimitOrderPrice(
        val value: BigDecimal,
        val text: String,
        val digits: Int,
        val bidPrice: BigDecimal,
        val askPrice: BigDecimal,
        val minDelta: BigDecimal,
        val orderSide: OrderSide,
        val orderType: OrderType,
    ) {
        private val isBelowMarket: Boolean
            get() = (orderType == OrderType.Limit) == (orderSide == OrderSide.Buy)

        /** The farthest price that may still be sent. */
        private val edge: BigDecimal
            get() {
                val market = if (orderSide == OrderSide.Buy) askPrice else bidPrice
                val delta = BigDecimal_ONE_TENTH.pow(digits) * minDelta
                return if (isBelowMarket) market - delta else market + delta
            }

        val isValid: Boolean
            get() = value.signum() > 0 && if (isBelowMarket) value <= edge else value >= edge

        /** The error to show under the price, empty while the price may be sent. */
        fun validate(resourceProvider: ResourceProvider): String = when {
            value.signum() <= 0 -> resourceProvider.getString(Res.string.dealpad_negative_price_error)
            isValid -> ""
            isBelowMarket -> resourceProvider.getString(Res.string.dealpad_max_price_error) + " " + edge.toAmountFormat(false, digits)
            else -> resourceProvider.getString(Res.string.dealpad_min_price_error) + " " + edge.toAmountFormat(false, digits)
        }

        fun update(input: String): LimitOrderPrice =
            InputFormatter.format(input, text, digits, distance = false).let { copy(value = it.toBigDecimalOrZero(), text = it) }

        fun increase(factor: Double): LimitOrderPrice = step(BigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal())

        fun decrease(factor: Double): LimitOrderPrice = step(-BigDecimal_ONE_TENTH.pow(digits) * factor.toBigDecimal())

        private fun step(delta: BigDecimal): LimitOrderPrice =
            (value + delta).let { copy(value = it, text = it.toAmountFormat(false, digits)) }

        companion object {
            fun create(
                originPrice: BigDecimal,
                digits: Int,
                bidPrice: BigDecimal,
                askPrice: BigDecimal,
                minDelta: BigDecimal,
                orderSide: OrderSide,
                orderType: OrderType,
            ) = LimitOrderPrice(
                originPrice, originPrice.toAmountFormat(false, digits), digits,
                bidPrice, askPrice, minDelta, orderSide, orderType,
            )
        }
    }
}
