/*
 * Builds a live stream of priced position data for the current account, picking positions either
 * by one position id or by instrument name. invoke looks up the positions right away. The flow it
 * returns is cold: on each collection it loads the instrument once, resolves the conversion
 * currency info, and wraps every position. createPositionFlow then reprices these wrapped
 * positions through positionMapper whenever a relevant quote arrives.
 */
package com.pelmemex.shared.trading.domain.usecase

import account.usecase.CurrentAccountUseCase as AccountProvider
import app.trading.edge.PositionDataMapper
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import mapping.toBidAskSymbol
import app.bidask.BidAskSymbol
import app.bidask.CurrenciesInfo as CurrencyInfo
import com.pelmemex.feature.trading.core.domain.model.PositionData
import app.trading.PositionQuoteConverter as PositionMapper
import pricing.subscriptions.PriceUpdatesFlowUseCase as QuotesProvider
import app.conversion.ConversionRateSource as SymbolResolver

class GetPositionDataListUseCase
    @Inject
    internal constructor(
        private val accountProvider: AccountProvider,
        private val tradeRepository: TradeRepository,
        private val tradingRepository: TradingRepository,
        private val quotesProvider: QuotesProvider,
        private val symbolResolver: SymbolResolver,
        private val positionMapper: PositionMapper,
    ) {
        sealed interface Params {
            data class ByInstrument(
                val instrumentName: String,
            ) : Params

            data class ByPositionId(
                val positionId: Long,
            ) : Params
        }

        // Returns null instead of a flow when there is no account or no position is found. Only
        // the first position's symbol name is used, so every position is priced with that one
        // instrument.
        operator fun invoke(params: Params): Flow<List<PositionData>>? {
            val account = accountProvider.invoke() ?: return null
            val positions =
                when (params) {
                    is Params.ByPositionId ->
                        tradeRepository.getPositionById(account.id, params.positionId)?.let { listOf(it) }

                    is Params.ByInstrument ->
                        tradeRepository.getPositionListByInstrument(account.id, params.instrumentName)
                } ?: return null

            // An empty list from ByInstrument also ends here with null, so a flow is never built
            // without a symbol.
            val symbolName = positions.firstOrNull()?.tradeData?.symbolName ?: return null
            return flow {
                // first() takes a single snapshot of the instrument when collection starts. Later
                // instrument updates are not observed, and each new collector repeats this lookup.
                val instrument = tradingRepository.getInstrumentFlow(account.id, symbolName).first()
                val currencyInfo = symbolResolver.invoke(account.id, instrument.quoteAsset, account.currency)
                val bidAskSymbol = instrument.toBidAskSymbol()
                emitAll(
                    createPositionFlow(
                        symbolName = symbolName,
                        currencyInfo = currencyInfo,
                        bidAskSymbol = bidAskSymbol,
                        positions =
                            positions.map {
                                // Each PositionData is built once per collection and reused for
                                // every quote update below.
                                PositionDataMapper.toPositionData(it, account, instrument, currencyInfo)
                            },
                    ),
                )
            }
        }

        // Emits one list priced with the instrument's own bid/ask before any quote arrives. After
        // that it emits a list for each matching quote. If a quote only carries a conversion
        // currency, the symbol itself falls back to the starting bidAskSymbol.
        private fun createPositionFlow(
            symbolName: String,
            currencyInfo: CurrencyInfo,
            bidAskSymbol: BidAskSymbol,
            positions: List<PositionData>,
        ): Flow<List<PositionData>> =
            quotesProvider
                .invoke()
                // Only quotes for the symbol or its conversion currencies trigger a recalculation
                .filter { quote ->
                    quote[symbolName] != null ||
                        quote[currencyInfo.currency] != null ||
                        quote[currencyInfo.currencyUsd] != null
                }.map { quote ->
                    positionMapper.invoke(positions, quote[symbolName] ?: bidAskSymbol)
                }.onStart { emit(positionMapper.invoke(positions, bidAskSymbol)) }
    }
