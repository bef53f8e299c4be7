/*
 * Creates a demo trading account in three steps: the repository creates it, the settings use case
 * applies the starting balance to its uuid, and then the account list is re-synced while the
 * creation notice runs in parallel on the IO dispatcher. Each step returns early with its error,
 * so a later step runs only after the earlier ones succeed.
 */
package app.trading.fabricate

import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.FabricatedTradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError
import domain.trading.FetchTradingAccountListUseCase
import jwt.FetchJwtAccountUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FabricateDemoAccountUseCase @Inject constructor(
    private val applySettings: ApplyAccountSettingsUseCase,
    private val syncAccounts: FetchTradingAccountListUseCase,
    private val notifyCreated: FetchJwtAccountUseCase,
    private val repository: TradingAccountFabricateRepository,
    @param:DispatcherIO private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        name: String,
        leverage: Int?,
        currency: String,
        balance: Double
    ): Outcome<FabricatedTradingAccount, RemoteError<TradingAccountError>> {
        val account = when (val res = repository.fabricateDemoTradingAccount(name, leverage, currency)) {
            is Outcome.Success -> res.data
            is Outcome.Error -> return res
        }
        // The settings result is only checked for failure. Its data is discarded, and the account
        // from the first step is what gets returned.
        when (val res = applySettings(account.uuid, balance)) {
            is Outcome.Success -> res.data
            is Outcome.Error -> return res
        }
        // withContext also waits for the launched child, so the result comes back only after the
        // notice finishes. An exception thrown inside it propagates out of this call.
        return withContext(ioDispatcher) {
            // Runs concurrently with the account list sync below
            launch {
                notifyCreated()
            }

            when (val res = syncAccounts()) {
                is Outcome.Error -> return@withContext res
                is Outcome.Success -> {}
            }

            Outcome.Success(account)
        }

    }
}
