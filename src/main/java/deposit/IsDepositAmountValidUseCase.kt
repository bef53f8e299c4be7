package deposit

import java.math.BigDecimal
import javax.inject.Inject

/**
 * Whether a deposit amount lies within the allowed range, both bounds included. A missing amount
 * is not valid.
 */
class IsDepositAmountValidUseCase @Inject constructor() {

    operator fun invoke(amount: BigDecimal?, maxAmount: BigDecimal, minAmount: BigDecimal): Boolean =
        amount != null && amount >= minAmount && amount <= maxAmount
}
