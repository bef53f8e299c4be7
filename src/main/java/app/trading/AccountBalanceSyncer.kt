/*
 * Updates a stored account's balance from an execution event. It looks up the account, takes the
 * position balance, falls back to the close-detail balance when the position balance is not
 * positive, and saves a copy of the account only when the result is positive.
 */
package app.trading

import account.usecase.AccountByLoginUseCase
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.util3.BigDecimal_HUNDRED
import app.util3.orZero
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionEvent
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class AccountBalanceSyncer @Inject constructor(
    private val accountLookup: AccountByLoginUseCase,
    private val accountRepository: LocalDomainRepository,
) {

    suspend operator fun invoke(accountId: AccountId, event: ExecutionEvent) {
        // When no account matches the id, nothing is read from the event and nothing is written.
        val account = accountLookup(accountId) ?: return
        val balance = event.position?.balance
            ?.let { BigDecimal.valueOf(it).divide(BigDecimal_HUNDRED, 2, RoundingMode.HALF_UP) }
            .orZero()
        val closeDetailBalance = event.order.closePositionDetail?.balance
            ?.let { BigDecimal.valueOf(it).divide(BigDecimal_HUNDRED, 2, RoundingMode.HALF_UP) }
            .orZero()

        var newAccountBalance = balance
        if (newAccountBalance <= BigDecimal.ZERO && closeDetailBalance > BigDecimal.ZERO) {
            newAccountBalance = closeDetailBalance
        }
        // A zero or negative result is never written, so the stored account keeps its previous
        // balance.
        newAccountBalance.takeIf { it > BigDecimal.ZERO }?.let {
            accountRepository.updateEdgeAccount(account.copy(balance = it))
        }
    }

}
