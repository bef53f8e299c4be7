/*
 * Streams the trades of the current account, or null while there is no connection or no account.
 * The account id and the connection flag are combined into one optional id, and that id drives the
 * trades list source. Each list is matched to its account and turned into trading data. Then every
 * position and order gets the latest bid/ask quote from the repository, falling back to the quote
 * the item already holds.
 */
package app.trading

import account.usecase.AccountByLoginUseCase
import app.bidask.BidAskSymbolCallback
import app.trading2.TradingSession
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList
import com.pelmemex.feature.trading.platform.domain.model.TradesData
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import solace.connection.GetSolaceConnectionFlowUseCase
import trading.bidask.TradingDataLoader
import javax.inject.Inject

class TradesDataUseCase @Inject constructor(
    private val accountProvider: TradingSession,
    private val tradingRepository: TradingRepository,
    private val tradesListSource: TradesListSource,
    private val connectionState: GetSolaceConnectionFlowUseCase,
    private val tradingDataBuilder: TradingDataLoader,
    private val profitCalculator: PositionQuoteConverter,
    private val orderCalculator: OrderSpreadApplier,
    private val accountLookup: AccountByLoginUseCase
) {

    operator fun invoke(): Flow<TradesData?> {
        val accountIdFlow = accountProvider.currentAccountIdFlow
        val connectionFlow = connectionState()
        // Being disconnected maps to null, so downstream emits null instead of stale trades.
        // distinctUntilChanged keeps a repeated value, such as the same id again while connected,
        // from restarting the source.
        val combinedFlow = combine(accountIdFlow, connectionFlow) { accountId, isConnected ->
            if (!isConnected) null else accountId
        }.distinctUntilChanged()
        // transformLatest cancels the previous id's list source when the id changes, so lists from
        // an old account never reach the map below.
        val tradesListFlow: Flow<TradesList?> = combinedFlow.transformLatest { id ->
            emitAll(if (id != null) tradesListSource(id) else flowOf(null))
        }
        return tradesListFlow.map { tradesList ->
            if (tradesList == null) null else {
                // A list whose account cannot be found yields null for that emission rather than
                // failing the flow.
                val account = accountLookup(tradesList.edgeAccountId) ?: return@map null
                val tradingData = tradingDataBuilder(tradesList, account)
                TradesData(
                    accountId = account.id,
                    accountCurrency = account.currency,
                    positionDataList = enrichPositions(tradingData.positionDataList),
                    orderDataList = enrichOrders(tradingData.orderDataList)
                )
            }
        }
    }


    /**
     * Quotes are fetched one position at a time with the AWAIT callback. A position with no
     * repository quote and no bidAsk of its own is returned unchanged.
     */
    private suspend fun enrichPositions(list: List<PositionData>): List<PositionData> =
        list.map { position ->

            val symbolName = position.tradeData.symbolName

            val symbol = tradingRepository.getBidAskSymbol(
                symbolName = symbolName,
                callback = BidAskSymbolCallback.AWAIT,
                bidAskSymbols = emptyList()
            )

            var result = position

            val bidAsk = symbol.value ?: position.bidAsk
            if (bidAsk != null) {
                result = profitCalculator.invoke(result, bidAsk)
            }

            result
        }



    private suspend fun enrichOrders(list: List<OrderData>): List<OrderData> =
        list.map { order ->

            val symbolName = order.order.tradeData.symbolName

            val symbol = tradingRepository.getBidAskSymbol(
                symbolName = symbolName,
                callback = BidAskSymbolCallback.AWAIT,
                bidAskSymbols = emptyList()
            )

            var result = order

            val bidAsk = symbol.value ?: order.bidAsk
            // Unlike positions, orderCalculator is called for every order, with the repository
            // quote or else the order's own bidAsk.
            result = orderCalculator.invoke(result, bidAsk)

            result
        }



}
