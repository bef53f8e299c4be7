package price

import java.math.BigDecimal

/**
 * A shown price: its text, its value and the direction of its last move.
 */
data class PriceState(
    val text: String,
    val value: BigDecimal,
    val kind: Kind,
) {
    /**
     * Direction of the last price move, None when unchanged or first shown.
     */
    enum class Kind {
        None,
        Positive,
        Negative,
    }

    companion object {
        val empty = PriceState("", BigDecimal.ZERO, Kind.None)
    }
}

/** Higher than the stored value gives Positive, lower gives Negative, and equal gives None. */
fun PriceState.getTypeByNewValue(value: BigDecimal): PriceState.Kind = when ((value - this.value).signum()) {
    1 -> PriceState.Kind.Positive
    -1 -> PriceState.Kind.Negative
    else -> PriceState.Kind.None
}
