/*
 * Creates a real trading account from name, leverage, currency and an optional code, then
 * refreshes the account list while the creation notice runs in parallel on the IO dispatcher. A
 * repository error is returned unchanged and skips both follow-up calls.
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

class FabricateRealAccountUseCase @Inject constructor(
    private val syncAccounts: FetchTradingAccountListUseCase,
    private val notifyCreated: FetchJwtAccountUseCase,
    private val repository: TradingAccountFabricateRepository,
    @param:DispatcherIO private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        name: String,
        leverage: Int?,
        currency: String,
        code: String?
    ): Outcome<FabricatedTradingAccount, RemoteError<TradingAccountError>> =
        when (val res = repository.fabricateRealTradingAccount(name, leverage, currency, code)) {
            is Outcome.Success -> {
                val uuid = res.data
                // The block's value is the sync outcome, but withContext still waits for the
                // launched notice before returning. An exception thrown by the notice fails the
                // whole call.
                withContext(ioDispatcher) {
                    // Runs concurrently with the account list sync below
                    launch {
                        notifyCreated()
                    }

                    // A failed sync returns its error even though the account was already created.
                    // On success, the repository's data is wrapped as the result.
                    when (val r = syncAccounts()) {
                        is Outcome.Error -> r
                        is Outcome.Success -> Outcome.Success<FabricatedTradingAccount>(uuid)
                    }
                }

            }
            is Outcome.Error -> res
        }
}
