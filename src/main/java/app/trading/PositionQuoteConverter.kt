/*
 * Recomputes position quotes and profit from bid/ask updates. On construction it collects a
 * price-update flow on an IO scope into latestQuotes, which keeps the newest quote per symbol.
 * Each invoke returns unrelated positions unchanged. For a related position it applies the spread,
 * fetches conversion rates for the position's currency and USD currency through the repository
 * with latestQuotes, and copies in the new bidAsk and the profit from ProfitCalculator.
 */
package app.trading

import app.bidask.BidAskSymbol
import app.bidask.BidAskSymbolCallback
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pricing.subscriptions.PriceUpdatesFlowUseCase
import trading.bidask.ProfitCalculator
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class PositionQuoteConverter @Inject constructor(
    private val tradingRepository: TradingRepository,
    private val positionConverter: ProfitCalculator,
    priceUpdatesFlowUseCase: PriceUpdatesFlowUseCase,
) {

    /**
     * With SupervisorJob, a failed child does not cancel the scope. Nothing here cancels the
     * scope, so collection runs for as long as this object is alive.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A copy-on-write list lets the collector replace entries while fetchBidAskRate hands the same
     * list to the repository.
     */
    private val latestQuotes = CopyOnWriteArrayList<BidAskSymbol>()

    init {
        priceUpdatesFlowUseCase()
            .onEach { updates ->
                updates.forEach { (name, element) ->
                    val index = latestQuotes.indexOfFirst { it.symbol == name }
                    // New symbols are appended and known ones are replaced in place, so each
                    // symbol is held at most once.
                    if (index == -1) {
                        latestQuotes += element
                    } else {
                        latestQuotes[index] = element
                    }
                }
            }
            .launchIn(scope)
    }

    suspend operator fun invoke(
        positions: List<PositionData>,
        bidAskSymbol: BidAskSymbol,
    ): List<PositionData> =
        positions.map { invoke(it, bidAskSymbol) }

    suspend operator fun invoke(
        position: PositionData,
        bidAskSymbol: BidAskSymbol,
    ): PositionData {
        val symbol = position.tradeData.symbolName
        val bidAskCurrency = position.currenciesInfo?.currency
        val bidAskCurrencyUsd = position.currenciesInfo?.currencyUsd

        // A quote is relevant if it is for the traded symbol or for either conversion currency.
        val shouldProcess = listOf(symbol, bidAskCurrency, bidAskCurrencyUsd)
            .contains(bidAskSymbol.symbol)
        if (!shouldProcess) return position

        val spread = bidAskSymbol.applySpread(position.spread, position.digits)
        // If the currency is null or the lookup gives no value, the position's stored rate is
        // kept.
        val currencyRate = fetchBidAskRate(bidAskCurrency) ?: position.currencyRate
        val currencyRateUsd = fetchBidAskRate(bidAskCurrencyUsd) ?: position.currencyRateUsd

        val value = positionConverter(
            bidAsk = spread,
            baseBidAsk = currencyRate,
            quoteBidAsk = currencyRateUsd,
            data = position,
        )

        return position.copy(
            bidAsk = spread,
            pnl = value,
        )
    }

    private suspend fun fetchBidAskRate(symbol: String?): BidAskSymbol? {
        if (symbol == null) return null
        return tradingRepository.getBidAskSymbol(symbol, BidAskSymbolCallback.AWAIT, latestQuotes).value
    }

}
