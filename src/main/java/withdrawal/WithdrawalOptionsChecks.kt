package withdrawal

import app.util3.equalsIgnoreScale
import app.util3.orZero
import com.pelmemex.direct.data.RefundsProvider
import com.pelmemex.direct.data.WithdrawalVariants
import java.math.BigDecimal

object WithdrawalOptionsChecks {

    /** True when an amount is given and lies below the smallest amount the variants allow. */
    fun hasTheMinAvailableAmountNotBeenReached(amount: BigDecimal?, variants: WithdrawalVariants): Boolean =
        amount != null && amount < variants.minAvailableAmountToWithdraw

    /**
     * True when a positive amount is requested, the refunds cover all of it and every refund with
     * a distributed amount reaches its provider's minimum; otherwise a payout choice must enable it.
     */
    fun isWithdrawButtonEnabled(
        requestedAmount: BigDecimal?,
        distributedAmount: BigDecimal?,
        providers: List<RefundsProvider>,
    ): Boolean = requestedAmount.orZero() > BigDecimal.ZERO &&
        requestedAmount.orZero().equalsIgnoreScale(distributedAmount) &&
        providers.none { it.isTheWithdrawalAmountLessThanMinAmount() }
}
