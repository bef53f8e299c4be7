package positionstatus

import account.usecase.AccountByLoginUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.domain.arch.mapSuccess
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import errors.ErrorContext
import javax.inject.Inject

/**
 * Whether the position is still open: it is looked up in the account's trades list loaded afresh.
 * An unknown account or a failed load is an error.
 */
class IsPositionOpenUseCase @Inject internal constructor(
    private val tradeRepository: TradeRepository,
    private val accountProvider: AccountByLoginUseCase,
) {
    suspend operator fun invoke(positionId: Long, accountId: AccountId): Outcome<Boolean, RemoteError<*>> {
        val account = accountProvider(accountId) ?: return Outcome.Error(UnfamiliarError(ErrorContext()))
        return tradeRepository.loadTradesList(account).mapSuccess { list -> list.positionList.any { it.positionId == positionId } }
    }
}
