/*
 * Builds a flow of trading accounts for one account kind by reading them through a
 * TradingAccountCache over the local and remote repositories with the chosen cache strategy. Each
 * emitted result carries the kind alongside the accounts.
 */
package app.client

import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.core.toCommonEither
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.direct.temp_base.data.model.CacheStrategy
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import app.graphql.types.AccountKind
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AccountsFlowUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val remoteRepo: RemoteRepo,
    @DispatcherIO private val dispatcher: CoroutineDispatcher,
) {

    operator fun invoke(accountKind: AccountKind, strategy: CacheStrategy): Flow<Either<Failure, Pair<AccountKind, List<TradingAccount>>>> {
        // A new cache object is built on every call, so separate invocations share no cache
        // instance; the IO dispatcher is handed to it.
        val tradingAccountCache = TradingAccountCache(localRepository, remoteRepo, accountKind, dispatcher)
        return tradingAccountCache.asFlow(strategy).map {
            // Pairs the account list with the requested kind, for example (kind, accounts), then
            // converts the result with toCommonEither.
            it.map { accounts -> accountKind to accounts }.toCommonEither()
        }
    }
}
