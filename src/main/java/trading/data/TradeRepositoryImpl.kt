/*
 * Cancels orders, closes positions and loads trades lists through the remote gateway, and keeps
 * the last loaded list in a store. A successful load writes its mapped list into the store before
 * returning it. The synchronous lookup and the flow both read that store and only yield a list
 * whose edgeAccountId equals the requested account.
 */
package trading.data

import app.uikit.button.OrderSide
import app.mapping.TradesListMappingKt
import app.trading.mqtt.TradesListStore
import app.trading.mqtt.TradingGateway
import app.trading3.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.AccountType
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class TradeRepositoryImpl @Inject constructor(
    private val remoteSource: TradingGateway,
    private val cache: TradesListStore,
) : TradeRepository {
    override suspend fun closeOrder(account: Account, orderId: Long): Outcome<Unit, RemoteError<*>> {
        return remoteSource.createRequestProtoCancelOrder(account, orderId)
    }

    override suspend fun closePosition(
        account: Account,
        positionId: Long,
        side: OrderSide?,
        volume: Double?,
    ): Outcome<Unit, RemoteError<*>> {
        return remoteSource.createRequestProtoTradeIntoPosition(
            account,
            positionId,
            side,
            volume?.let { (it * (if (account.accountType is AccountType.Mt5Type) 10_000 else 100)).roundToLong() }
        )
    }

    override fun getTradesList(accountId: AccountId): TradesList? {
        // Yields null both when nothing is cached and when the cached list belongs to another
        // account.
        return cache.tradesList?.takeIf { it.edgeAccountId == accountId }
    }

    override fun getTradesListFlow(accountId: AccountId): Flow<TradesList> {
        return cache.tradesListFlow
            .filterByAccountId(accountId)
            .filterNotNull()
    }

    override suspend fun loadTradesList(account: Account): Outcome<TradesList, RemoteError<*>> {
        val result = remoteSource.createRequestTradesList(account.tradingCredentials)
        when (result) {
            is Outcome.Success -> {
                // The account id handed to the mapping is what the store's per-account filters
                // later compare against.
                val entity = TradesListMappingKt.toTradesList(result.data, account.id)
                // Saving before returning lets existing flow collectors and later getTradesList
                // calls see the new list. On error, nothing is written and the cache keeps its
                // previous list.
                cache.saveTradesList(entity)
                return Outcome.Success(entity)
            }

            is Outcome.Error -> {
                return result
            }
        }
    }

    // Passes on only the trades lists that belong to the given account.
    private class TradesListByAccountFlow(
        private val flow: Flow<TradesList?>,
        private val accountId: AccountId,
    ) : Flow<TradesList?> {
        override suspend fun collect(collector: FlowCollector<TradesList?>) {
            flow.collect(TradesListByAccountCollector(collector, accountId))
        }

        private class TradesListByAccountCollector(
            private val collector: FlowCollector<TradesList?>,
            private val accountId: AccountId
        ) : FlowCollector<TradesList?> {

            override suspend fun emit(value: TradesList?) {
                // A null value never matches a non-null accountId, so nulls are dropped here as
                // well as by filterNotNull.
                if (value?.edgeAccountId == accountId) collector.emit(value)
            }
        }
    }

    private fun Flow<TradesList?>.filterByAccountId(accountId: AccountId) =
        TradesListByAccountFlow(this, accountId)
}
