package limitorder

import app.uikit.button.OrderSide
import java.math.BigDecimal
import java.time.LocalDateTime

/** The pending (limit or stop) part of the order sheet's form: its price and expiry. */
data class LimitOrder(
    val price: LimitOrderPrice,
    val orderSide: OrderSide,
    val expirationDate: LocalDateTime?,
) {
    /** The entered pending price and its error, empty while the price may be sent. */
    data class LimitOrderPrice(
        val value: BigDecimal,
        val error: String,
    ) {
        val isValid: Boolean
            get() = error.isEmpty()
    }
}
