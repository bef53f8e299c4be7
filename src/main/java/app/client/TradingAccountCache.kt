/*
 * Caches one kind of trading account through three hooks overridden from CacheResource, which is
 * given the IO dispatcher. createCall fetches accounts with status for the configured AccountKind
 * from the remote repository. saveCallResult writes them locally, flagged as real or not.
 * loadFromCache streams the local account list, filtered down to accounts whose real flag matches
 * this cache's kind.
 */
package app.client

import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.direct.core.toCoreEither
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.direct.temp_base.data.model.CacheResource
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import app.graphql.types.AccountKind
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TradingAccountCache(
  private val localRepository: LocalRepository,
  private val remoteRepository: RemoteRepo,
  private val accountType: AccountKind,
  @DispatcherIO dispatcher: CoroutineDispatcher
) : CacheResource<List<TradingAccount>>(
  dispatcher
) {
  override suspend fun saveCallResult(data: List<TradingAccount>?) {
    // A null result is skipped, leaving the local accounts untouched.
    data?.let {
      localRepository.updateTradingAccounts(
        it,
        accountType.isRealAccountType()
      )
    }
  }

  override suspend fun createCall() =
    remoteRepository.tradingAccountWithStatus(true, accountType).toCoreEither()

  override fun loadFromCache(): Flow<List<TradingAccount>> =
    localRepository.getTradingAccountList().realAccountFlow()

  private fun AccountKind.isRealAccountType(): Boolean {
    // Only AccountKind.real counts as real; every other kind maps to false.
    return this == AccountKind.real
  }

  /**
   * Hand-written Flow that wraps each downstream collector, so every list from upstream is
   * filtered before it is passed on.
   */
  private inner class RealAccountFlow(
    private val upstream: Flow<List<TradingAccount>>
  ) : Flow<List<TradingAccount>> {

    override suspend fun collect(collector: FlowCollector<List<TradingAccount>>) {
      upstream.collect(RealAccountCollector(collector))
    }

    private inner class RealAccountCollector(
      private val downstream: FlowCollector<List<TradingAccount>>
    ) : FlowCollector<List<TradingAccount>> {

      // Keeps only the accounts whose kind (real or not) matches this cache's account type
      override suspend fun emit(value: List<TradingAccount>) {
        // For a real cache, a list of [real A, non-real B] emits [A]. An empty list is still
        // emitted, as an empty list.
        downstream.emit(value.filter { accountType.isRealAccountType() == it.isReal })
      }
    }
  }

  private fun Flow<List<TradingAccount>>.realAccountFlow(): Flow<List<TradingAccount>> {
    return RealAccountFlow(this)
  }
}
