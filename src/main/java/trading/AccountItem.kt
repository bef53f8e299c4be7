/*
 * Loads every instrument of an account by first looking the account up by its id to get its
 * trading credentials, then running the repository load with them. An unknown id ends as an error
 * without any load.
 */
package trading

import account.usecase.AccountByLoginUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import javax.inject.Inject

/**
 * Loads all instruments of an account with that account's trading credentials.
 */
class AccountItem @Inject constructor(
    private val accountByLogin: AccountByLoginUseCase,
    private val tradingRepository: TradingRepository
) {
    suspend operator fun invoke(accountId: AccountId): Outcome<Unit, RemoteError<*>> {
        // A missing account returns an UnfamiliarError naming the id, so the repository is never
        // called.
        val account = accountByLogin(accountId)
            ?: return Outcome.Error(UnfamiliarError("Account $accountId not found"))
        return tradingRepository.loadAllInstruments(accountId, account.tradingCredentials)
    }
}
