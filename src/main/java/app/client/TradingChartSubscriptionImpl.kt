/*
 * Feeds the trading chart with bid/ask updates for subscribed symbols. Subscribing launches a
 * coroutine on an IO scope that collects the repository's price-update flow, filters it to the
 * symbol and converts each value into a chart point emitted to a shared flow. Unsubscribing
 * cancels every collector launched so far.
 */
package app.client

import app.bidask.BidAskSymbol
import com.pelmemex.feature.trading.price_updates.domain.PriceUpdatesRepository
import com.pelmemex.feature.trading_chart.domain.model.ChartBidAsk
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartSubscriptionRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TradingChartSubscriptionImpl @Inject constructor(private val priceUpdatesRepository: PriceUpdatesRepository) : TradingChartSubscriptionRepository {

    /**
     * Without replay, points emitted before a chart collects are lost; the five extra slots let a
     * slow collector lose the oldest points instead of suspending the emitter.
     */
    private val mutableSymbolFlow = MutableSharedFlow<ChartBidAsk>(
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val symbolFlow: Flow<ChartBidAsk>
        get() = mutableSymbolFlow

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    internal suspend fun emitBidAsk(bidAsk: BidAskSymbol) {
        mutableSymbolFlow.emit(
            ChartBidAsk(
                TimeUnit.SECONDS.toMillis(bidAsk.timeInSeconds.toLong()),
                bidAsk.bid.toDouble(),
                bidAsk.ask.toDouble()
            )
        )
    }

    private fun launchPriceCollector(symbol: String) {
        scope.launch {
            val symbolFlow = SymbolPriceFlow(priceUpdatesRepository.priceUpdateFlow, symbol)
            val collector = BidAskCollector(this@TradingChartSubscriptionImpl)
            symbolFlow.collect(collector)
        }
    }

    private fun cancelCollection() {
        // Only the children are cancelled, so the scope's own job stays active and later
        // subscriptions can still launch.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Each call launches another collector without cancelling earlier ones, so two subscribes
     * before an unsubscribe send both symbols into the same flow.
     */
    override fun subscribeSymbol(symbol: String) {
        launchPriceCollector(symbol)
    }

    override fun unsubscribeSymbol() {
        cancelCollection()
    }
}
