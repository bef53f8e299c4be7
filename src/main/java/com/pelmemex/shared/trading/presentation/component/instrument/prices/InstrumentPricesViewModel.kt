/*
 * Builds the prices screen for a single symbol by merging portfolio, unrealized PnL, profile,
 * quote and, when enabled, price-stream flows into the component's state and content view state.
 * The init block starts these collectors in viewModelScope, and most of them only change the view
 * once it is a ContentViewState. That view is built by loadInstrument when a LoadPricesAction
 * arrives. Until the instrument and content exist, the input, recalculate and trade handlers
 * return without effect. Trade handlers read volume and prices from the current content, package
 * them into a TradeRequest and pass it to the quote updater.
 */
package com.pelmemex.shared.trading.presentation.component.instrument.prices

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.InstrumentPrices.Action
import unnamed.AnalyticsContextProvider
import unnamed.ChartSource
import unnamed.ClockSource
import com.pelmemex.core.presentation.component.Component
import unnamed.Connector
import unnamed.InstrumentPrices.ContentViewState
import unnamed.InstrumentPrices.Initializer
import unnamed.InstrumentNotFoundEffect
import unnamed.InstrumentSource
import unnamed.LoadPricesAction
import unnamed.NoConversionRate
import unnamed.NoPriceStream
import unnamed.NonNullFlow
import unnamed.PortfolioSource
import unnamed.PriceInputAction
import unnamed.PriceLoader
import unnamed.PriceRefresh
import unnamed.PriceStreamHolder
import unnamed.PriceStreamSourceImpl
import unnamed.PriceStreamState
import unnamed.InstrumentPrices.ProfileSource
import unnamed.ProtectionLimitsLoader
import unnamed.QuickTradeAction
import unnamed.InstrumentPrices.QuoteSource
import unnamed.QuoteUpdater
import unnamed.RecalculateAction
import unnamed.InstrumentPrices.Reducer
import unnamed.InstrumentPrices.State
import unnamed.SubscriptionManager
import unnamed.SymbolMapper
import unnamed.SymbolMapperImpl
import unnamed.SymbolResolver
import unnamed.InstrumentPrices.TradeAction
import unnamed.TradeRequest
import app.trade.proto.TradeSide
import unnamed.TradeStatusSource
import unnamed.UnrealizedPnlSource
import unnamed.InstrumentPrices.ViewState
import unnamed.VolumeChangedEvent
import unnamed.asConversionRate
import unnamed.changes
import unnamed.firstValue
import unnamed.throttle
import unnamed.toPriceStreamInfo

/**
 * initialSymbol and the loaders handed to Initializer.forPrices produce the starting State.
 * Dependencies used only during init are plain constructor parameters rather than properties.
 */
class InstrumentPricesViewModel(
    connector: Connector,
    val instrumentSource: InstrumentSource,
    portfolioSource: PortfolioSource,
    pnlSource: UnrealizedPnlSource,
    val chartSource: ChartSource,
    val subscriptionManager: SubscriptionManager,
    val priceLoader: PriceLoader,
    quoteSource: QuoteSource,
    val symbolMapper: SymbolMapper,
    tradeStatusSource: TradeStatusSource,
    val priceStreamHolder: PriceStreamHolder,
    protectionLimitsLoader: ProtectionLimitsLoader,
    profileSource: ProfileSource,
    val contextProvider: AnalyticsContextProvider,
    val quoteUpdater: QuoteUpdater,
    val symbolResolver: SymbolResolver,
    val clockSource: ClockSource,
    initialSymbol: String,
) : SingleComponent<State, ViewState, Action>(
        Initializer.forPrices(
            tradeStatusSource,
            protectionLimitsLoader,
            connector,
            initialSymbol,
        ),
        Reducer.forPrices(),
    ) {

    init {
        // The symbol is read once, so the portfolio and PnL collectors stay tied to the starting
        // symbol even if the state's symbol changes later.
        val symbol = currentState().symbol

        portfolioSource
            .observe()
            .onEach { portfolio ->
                stateFlow.update { (it as State).withPortfolio(symbol, portfolio) }
            }
            .launchIn(viewModelScope)

        // State receives every PnL value, because the first onEach runs before the throttle. The
        // view gets at most one value per two refresh intervals, so state stays current while the
        // screen redraws less often.
        pnlSource
            .observe(symbol, false)
            .onEach { pnl ->
                stateFlow.update { (it as State).withPnl(pnl) }
            }
            .throttle(PriceRefresh.INTERVAL * 2)
            .onEach { pnl ->
                setViewState { viewState -> (viewState as? ContentViewState)?.withPnl(pnl) ?: viewState }
            }
            .launchIn(viewModelScope)

        // Profile changes are throttled to one per refresh interval before they are applied to the
        // content view.
        NonNullFlow(profileSource.updates.changes().throttle(PriceRefresh.INTERVAL))
            .onEach { profile ->
                setViewState { viewState -> (viewState as? ContentViewState)?.withProfile(profile) ?: viewState }
            }
            .launchIn(viewModelScope)

        quoteSource
            .observe(currentState().symbol)
            .onEach { quote ->
                setViewState { viewState -> (viewState as? ContentViewState)?.withQuote(quote) ?: viewState }
            }
            .launchIn(viewModelScope)

        val initialState = currentState()
        // The stream collector starts only if the initial state asks for prices; otherwise the
        // view never receives stream updates from here.
        if (initialState.shouldFetchPrices) {
            val streamSymbol = initialState.symbol
            // The cast throws ClassCastException if the holder's source is any other
            // implementation.
            val streamSource = priceStreamHolder.source as PriceStreamSourceImpl
            // Wrapping the call in flow { emitAll(...) } postpones observe until launchIn begins
            // collecting.
            flow { emitAll(streamSource.observe(streamSymbol)) }
                .onEach { stream ->
                    setViewState { viewState -> (viewState as? ContentViewState)?.withPriceStream(stream) ?: viewState }
                }
                .launchIn(viewModelScope)
        }

        bind(quoteUpdater)
    }

    override suspend fun onEvent(event: Component.Event) {
        // Only volume changes are handled here. The new volume is copied into the content snapshot
        // read just above, and nothing happens when the view is not content.
        if (event is VolumeChangedEvent) {
            val volume = event.volume
            val content = currentViewState() as? ContentViewState
            if (content != null) {
                viewStateFlow.update {
                    content.copy(volume = volume)
                }
            }
        }
    }

    override suspend fun onAction(action: Action, state: State, viewState: ViewState) {
        when (action) {
            is LoadPricesAction -> loadInstrument(action.priceStreamState)

            is PriceInputAction -> {
                val input = action.input
                // Input is ignored until loadInstrument has stored an instrument and the content
                // view exists.
                val instrument = currentState().instrument ?: return
                val content = currentViewState() as? ContentViewState ?: return

                val account = currentState().account
                val now = clockSource.now()

                // The timestamp and account are taken at the moment of input. The view model
                // itself is passed so the content can call back into it.
                setViewState { content.withInput(input, now, account, instrument, this@InstrumentPricesViewModel) }
            }

            is RecalculateAction -> {
                val instrument = currentState().instrument ?: return
                val content = currentViewState() as? ContentViewState ?: return

                val volume = content.volume
                setViewState { content.recalculate(volume, instrument, this@InstrumentPricesViewModel) }
            }

            is TradeAction -> updatePrice(action.side, isBuy = false)

            is QuickTradeAction -> {
                val side = action.side
                val instrument = currentState().instrument
                if (instrument != null) {
                    // Analytics runs in its own coroutine, so the price update below does not wait
                    // for tracking to finish.
                    viewModelScope.launch {
                        contextProvider.trackQuickTrade(instrument, side)
                    }
                }
                updatePrice(side, isBuy = true)
            }
        }
    }

    /**
     * Prices are loaded even when the instrument turns out to be missing. In that case only
     * InstrumentNotFoundEffect is sent, and state and view stay unchanged.
     */
    private suspend fun loadInstrument(priceStreamState: PriceStreamState) {
        val symbol = currentState().symbol
        val instrument = instrumentSource.get(symbol)
        val prices = priceLoader.load()

        if (instrument == null) {
            sendEffect(InstrumentNotFoundEffect(symbol))
            return
        }

        // The instrument is stored before the content is built, so the other handlers can proceed
        // once the view becomes content.
        stateFlow.update {
            (it as State).copy(
                instrument = instrument,
                priceStreamState = priceStreamState,
            )
        }

        val now = clockSource.now()
        val digits = instrument.digits
        val categoryTag = instrument.categoryTag
        val profitCurrency = instrument.makeProfitCurrency()
        // A conversion rate flow is derived only when the instrument yields a profit currency.
        // Otherwise NoConversionRate is used.
        val conversionRate = if (profitCurrency != null) {
            (symbolMapper as SymbolMapperImpl)
                .conversionFlow(profitCurrency)
                .asConversionRate(symbolResolver, false)
        } else {
            NoConversionRate
        }

        // Waits for the first price stream value before building the content.
        val priceStream = if (currentState().shouldFetchPrices) {
            val streamSource = priceStreamHolder.source as PriceStreamSourceImpl
            flow { emitAll(streamSource.observe(symbol)) }
                .firstValue()
                .toPriceStreamInfo()
        } else {
            NoPriceStream
        }

        // This replaces whatever view state was showing with fresh content. Any volume previously
        // set on older content is discarded.
        setViewState {
            ContentViewState.create(
                instrument,
                now,
                prices,
                this@InstrumentPricesViewModel,
                categoryTag,
                digits,
                conversionRate,
                priceStream,
            )
        }
    }

    private suspend fun updatePrice(
        side: TradeSide,
        isBuy: Boolean,
    ) {
        // Both guards return quietly, so trade actions before loading do nothing.
        val content = currentViewState() as? ContentViewState ?: return
        val instrument = currentState().instrument ?: return

        // Bid, ask and profit come from the stored instrument, while sell and buy prices and
        // volume come from the current content view.
        val record = instrument.catalogSymbol
        val volume = content.volume
        val bid = instrument.bid
        val ask = instrument.ask
        val category = instrument.category
        val profit = instrument.profit
        val priceStreamState = currentState().priceStreamState

        val update = TradeRequest(
            record,
            side,
            volume,
            bid,
            ask,
            category,
            profit,
            content.sellPrice,
            content.buyPrice,
            isBuy,
            priceStreamState,
        )

        quoteUpdater.update(update)
    }

    override fun onCleared() {
        // When a subscription exists, its stream is unsubscribed for the current symbol, with the
        // view model's name passed as a tag. This happens before the parent cleanup in
        // super.onCleared.
        val subscription = currentState().subscription
        if (subscription != null) {
            val stream = subscription.stream
            val symbols = setOf(currentState().symbol)
            subscriptionManager.unsubscribe(stream, symbols, "InstrumentPricesViewModel")
        }
        super.onCleared()
    }
}
