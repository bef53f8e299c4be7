/*
 * Converts an amount to a whole-number percentage value. It scales by BigDecimal_TEN_THOUSAND for
 * Mt5Type accounts and by BigDecimal_HUNDRED for every other account type.
 */
package app.trading

import app.trading3.AccountType
import app.util3.BigDecimal_HUNDRED
import app.util3.BigDecimal_TEN_THOUSAND
import app.util3.safeDivide

import java.math.BigDecimal

import javax.inject.Inject

class PercentageCalculator @Inject constructor() {
    operator fun invoke(
        amount: BigDecimal,
        baseAmount: BigDecimal,
        accountType: AccountType,
        baseEquity: Boolean
    ): Long {
        // With baseEquity false the divisor is BigDecimal.ONE, so the scaled amount is only
        // truncated to a Long by toLong.
        val divideBy = if (baseEquity) baseAmount else BigDecimal.ONE
        return when (accountType) {
            is AccountType.Mt5Type -> {
                amount.times(BigDecimal_TEN_THOUSAND).safeDivide(divideBy).toLong()
            }

            else -> amount.times(BigDecimal_HUNDRED).safeDivide(divideBy)
                .toLong()
        }
    }
}
