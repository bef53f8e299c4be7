package withdrawal

import com.pelmemex.direct.data.WithdrawalVariants
import java.math.BigDecimal

object WithdrawalOptionsChecks {

    /** True when an amount is given and lies below the smallest amount the variants allow. */
    fun hasTheMinAvailableAmountNotBeenReached(amount: BigDecimal?, variants: WithdrawalVariants): Boolean =
        amount != null && amount < variants.minAvailableAmountToWithdraw
}
