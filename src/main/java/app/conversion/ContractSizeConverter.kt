package app.conversion

import java.math.BigDecimal
import javax.inject.Inject

/**
 * The divisor that turns a contract value (size × contractSize) back into the traded amount: the
 * contract size when sizes are counted in units, one when they are counted in lots. The quantity
 * itself does not change the divisor.
 */
class ContractSizeConverter @Inject constructor() {
    operator fun invoke(sizeInUnits: Boolean, contractSize: BigDecimal, quantity: BigDecimal): BigDecimal =
        if (sizeInUnits) contractSize else BigDecimal.ONE
}
