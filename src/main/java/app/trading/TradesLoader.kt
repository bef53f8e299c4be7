/*
 * Resolves an account id to its account, then asks the repository to load that account's trades
 * list.
 */
package app.trading

import account.usecase.AccountByLoginUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import javax.inject.Inject

/**
 * Loads the trades list of an account from the server.
 */
class TradesLoader @Inject internal constructor(
    private val accountByLogin: AccountByLoginUseCase,
    private val tradeRepository: TradeRepository
) {
    suspend operator fun invoke(accountId: AccountId): Outcome<TradesList, RemoteError<*>> {
        // An id with no matching account ends here with an UnfamiliarError whose message names the
        // id, and the repository is not called.
        val account = accountByLogin(accountId)
            ?: return Outcome.Error(UnfamiliarError("Account $accountId not found"))
        // Success and remote errors come from the repository unchanged.
        return tradeRepository.loadTradesList(account)
    }
}
