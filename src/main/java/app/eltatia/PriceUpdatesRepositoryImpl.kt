/*
 * Delivers quotes per symbol to collectors in throttled batches. Prices returned by a successful
 * subscribeSymbols go through updatesFlow and are merged with SolaceRepository change events.
 * Batches come out as maps keyed by symbol on priceUpdateFlow.
 */
package app.eltatia

import app.bidask.BidAskSymbol
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.chain
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading.price_updates.data.datasource.PriceUpdatesDataSource
import com.pelmemex.feature.trading.price_updates.domain.PriceUpdatesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

internal class PriceUpdatesRepositoryImpl @Inject constructor(
    private val dataSource: PriceUpdatesDataSource,
    solaceRepository: SolaceRepository
) : PriceUpdatesRepository {

    /**
     * Built with default arguments, so nothing is replayed; quotes emitted while nobody collects
     * are not kept.
     */
    private val updatesFlow = MutableSharedFlow<BidAskSymbol>()

    // Keeps the latest price per symbol and emits the collected batch at most once per throttle period
    private val throttledFlow = merge(updatesFlow, solaceRepository.bidAskSymbolChangeEvent).let { sourceFlow ->
        flow<Map<String, BidAskSymbol>> {

            // The flow builder is cold, so each collector of priceUpdateFlow gets its own buffer
            // and timer.
            val throttlePeriod = 250L
            val buffer = mutableMapOf<String, BidAskSymbol>()
            var lastEmit = System.currentTimeMillis()

            sourceFlow.collect {
                buffer[it.symbol] = it

                val now = System.currentTimeMillis()
                // A batch goes out only when a quote arrives more than 250 ms after the last emit.
                // With the timer at 0 and quotes at 100 and 300, nothing is sent at 100 and both
                // go out at 300; quotes after the last arrival wait for the next one.
                if (lastEmit + throttlePeriod < now) {
                    if (buffer.isNotEmpty()) {
                        // toMap copies the buffer, so the clear below leaves the emitted map
                        // intact.
                        emit(buffer.toMap())
                    }
                    lastEmit = now
                    buffer.clear()
                }
            }
        }
    }

    override val priceUpdateFlow: Flow<Map<String, BidAskSymbol>> = throttledFlow

    /**
     * On success, each returned price is emitted into updatesFlow before the data is replaced by
     * Unit through chain.
     */
    override suspend fun subscribeSymbols(clientId: String, uniqueId: String, symbols: Set<String>): Outcome<Unit, RemoteError<*>> {
        val outcome = dataSource.subscribeSymbols(clientId, uniqueId, symbols)
        if (outcome is Outcome.Success) {
            outcome.data.forEach { symbolPriceResponse ->
                updatesFlow.emit(
                    BidAskSymbol(
                        symbol = symbolPriceResponse.symbol,
                        bid = symbolPriceResponse.bid,
                        ask = symbolPriceResponse.ask,
                        timeInSeconds = symbolPriceResponse.timestamp
                    )
                )
            }
        }
        return outcome.chain { Outcome.Success(Unit) }
    }

    override suspend fun unsubscribeSymbols(clientId: String, uniqueId: String, symbols: Set<String>) =
        dataSource.unsubscribeSymbols(clientId, uniqueId, symbols)
}
