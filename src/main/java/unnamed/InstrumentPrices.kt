package unnamed

import android.os.SystemClock
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.trade.proto.TradeSide
import app.trading2.TradingSession
import app.trading3.Account
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.trading.portfolio.domain.model.PortfolioStats
import instruments.GetInstrumentUseCase
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import pricing.subscriptions.PriceUpdatesFlowUseCase
import pricing.subscriptions.SubscribeSymbolsRequestUseCase

// The instrument prices component (InstrumentPricesViewModel): the live bid and ask of one instrument, the volume that the
// user types, the account's profit and the trade request that its sell and buy buttons hand on, over the app's own classes
// (the trading session's account and instruments, the price updates of the symbols subscribed, the portfolio statistics).
// Its state, view state, actions and the sources whose names other parts of the tree hold already stand in InstrumentPrices.

object InstrumentPrices {
    sealed interface Action : Component.Action

    /** The component's model: the symbol and account that it was made for, and what it loaded for them. */
    data class State(
        val symbol: String,
        val account: Account?,
        val shouldFetchPrices: Boolean,
        val subscription: PriceSubscription?,
        val instrument: PricesInstrument? = null,
        val priceStreamState: PriceStreamState = PriceStreamState(live = true),
        val portfolio: PortfolioStats? = null,
        val pnl: BigDecimal? = null,
    ) : Component.ModelState {
        fun withPortfolio(symbol: String, portfolio: PortfolioStats) = if (symbol == this.symbol) copy(portfolio = portfolio) else this
        fun withPnl(pnl: BigDecimal) = copy(pnl = pnl)
    }

    sealed interface ViewState : Component.ViewState

    /** Until the instrument and its first price are loaded. */
    data object LoadingViewState : ViewState

    /** The prices shown: the instrument's bid (sell) and ask (buy), the volume typed and what it is worth at the buy price. */
    data class ContentViewState(
        val symbol: String,
        val digits: Int,
        val categoryTag: String,
        val contractSize: BigDecimal,
        val sellPrice: BigDecimal,
        val buyPrice: BigDecimal,
        val volume: BigDecimal,
        val input: String,
        val value: BigDecimal,
        val updatedAt: Long,
        val conversionRate: ConversionSource,
        val priceStream: PriceStreamInfo,
        val pnl: BigDecimal? = null,
        val profileEmail: String? = null,
    ) : ViewState {
        fun withPnl(pnl: BigDecimal) = copy(pnl = pnl)
        fun withProfile(profile: Any) = copy(profileEmail = (profile as? com.pelmemex.feature.profile.domain.models.Profile)?.email)
        fun withQuote(quote: BidAskSymbol) = copy(sellPrice = quote.bid, buyPrice = quote.ask, value = worth(volume, contractSize, quote.ask))
        fun withPriceStream(stream: BidAskSymbol) = copy(priceStream = stream.toPriceStreamInfo())

        /** The volume typed: a number replaces the volume; anything else is kept as typed and the volume stays. */
        @Suppress("UNUSED_PARAMETER")
        fun withInput(input: String, now: Long, account: Account?, instrument: PricesInstrument, owner: Any): ContentViewState {
            val volume = input.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: volume
            return copy(input = input, volume = volume, updatedAt = now).recalculate(volume, instrument, owner)
        }

        @Suppress("UNUSED_PARAMETER")
        fun recalculate(volume: BigDecimal, instrument: PricesInstrument, owner: Any) = copy(value = worth(volume, instrument.contractSize, buyPrice))

        companion object {
            @Suppress("UNUSED_PARAMETER", "LongParameterList")
            fun create(
                instrument: PricesInstrument, now: Long, prices: Map<String, BidAskSymbol>, owner: Any, categoryTag: String, digits: Int,
                conversionRate: ConversionSource, priceStream: PriceStreamInfo,
            ): ContentViewState {
                val quote = prices[instrument.catalogSymbol]
                val sell = (priceStream as? LivePriceStream)?.bid ?: quote?.bid ?: instrument.bid
                val buy = (priceStream as? LivePriceStream)?.ask ?: quote?.ask ?: instrument.ask
                val volume = instrument.defaultVolume
                return ContentViewState(
                    instrument.catalogSymbol, digits, categoryTag, instrument.contractSize, sell, buy, volume, volume.toPlainString(),
                    worth(volume, instrument.contractSize, buy), now, conversionRate, priceStream,
                )
            }
        }
    }

    /** What [volume] lots are worth at [price]. */
    private fun worth(volume: BigDecimal, contractSize: BigDecimal, price: BigDecimal) =
        volume.multiply(contractSize).multiply(price).setScale(2, java.math.RoundingMode.HALF_UP)

    /** The sell button (no quick trade). */
    data class TradeAction(val side: TradeSide) : Action

    /** The first state: the trading session's account and the symbol, whose prices it subscribes to. */
    object Initializer {
        @Suppress("UNUSED_PARAMETER")
        fun forPrices(tradeStatusSource: TradeStatusSource, limits: ProtectionLimitsLoader, connector: Connector, symbol: String) =
            SingleComponent.Factory {
                val account = connector.session.currentAccount
                State(symbol, account, shouldFetchPrices = account != null, subscription = account?.let { connector.subscribe(it, symbol) })
            }
    }

    /** The first view state: loading. */
    object Reducer {
        fun forPrices() = SingleComponent.Factory<Any> { LoadingViewState }
    }

    /** The live quote of a symbol, from the price updates of the symbols subscribed. */
    class QuoteSource(private val prices: PriceUpdatesFlowUseCase) {
        fun observe(symbol: String): Flow<BidAskSymbol> = prices.invoke().mapNotNull { it[symbol] }.distinctUntilChanged()
    }

    /** The signed-in user's profile, as the profile repository holds it. */
    class ProfileSource(val updates: Flow<Any?>)

    /** How the instrument's profit currency converts to the account's currency: its live rate. */
    sealed interface ConversionSource
    data class LiveConversion(val accountCurrency: String, val rates: Flow<BigDecimal>, val inverted: Boolean) : ConversionSource

    sealed interface PriceStreamInfo
    data class LivePriceStream(val bid: BigDecimal, val ask: BigDecimal) : PriceStreamInfo
}

/** The symbols that the component subscribed to, on a stream of the subscription manager. */
data class PriceSubscription(val stream: String)

/** Whether the prices stream live. */
data class PriceStreamState(val live: Boolean)

/** The instrument as the prices component reads it (the account's stored instrument). */
data class PricesInstrument(val instrument: Instrument) {
    val catalogSymbol: String get() = instrument.name
    val digits: Int get() = instrument.digits
    val categoryTag: String get() = instrument.unitOfMeasure
    val category: String get() = instrument.unitOfMeasure
    val profit: String get() = instrument.quoteAsset
    val bid: BigDecimal get() = instrument.bid
    val ask: BigDecimal get() = instrument.ask
    val contractSize: BigDecimal get() = instrument.contractSize
    val defaultVolume: BigDecimal get() = instrument.defaultVolume
    fun makeProfitCurrency(): String? = instrument.quoteAsset.ifEmpty { null }
}

/** The trading session, and the subscription of a symbol's prices (the broker's and the component's own record of it). */
class Connector(val session: TradingSession, private val subscribeSymbols: SubscribeSymbolsRequestUseCase, private val subscriptions: SubscriptionManager) {
    fun subscribe(account: Account, symbol: String): PriceSubscription {
        subscribeSymbols.invoke(account.id, setOf(symbol), "InstrumentPricesViewModel")
        subscriptions.subscribe(STREAM, setOf(symbol), "InstrumentPricesViewModel")
        return PriceSubscription(STREAM)
    }

    companion object {
        const val STREAM = "quotes"
    }
}

/** The account's stored instrument of a symbol. */
class InstrumentSource(private val session: TradingSession, private val instruments: GetInstrumentUseCase) {
    suspend fun get(symbol: String): PricesInstrument? {
        val account = session.currentAccount ?: return null
        return instruments(account.id, symbol)?.let(::PricesInstrument)
    }
}

/** The account's portfolio statistics. */
class PortfolioSource(private val stats: StateFlow<PortfolioStats?>) {
    fun observe(): Flow<PortfolioStats> = stats.filterNotNull()
}

/** The account's unrealized profit, as its portfolio statistics give it. */
class UnrealizedPnlSource(private val stats: StateFlow<PortfolioStats?>) {
    @Suppress("UNUSED_PARAMETER")
    fun observe(symbol: String, includeClosed: Boolean): Flow<BigDecimal> = stats.filterNotNull().map { it.pnl }
}

/** The prices of the symbols subscribed, as the next update gives them. */
class PriceLoader(private val prices: PriceUpdatesFlowUseCase) {
    suspend fun load(): Map<String, BidAskSymbol> = prices.invoke().first()
}

interface PriceStreamSource

/** The price stream of a symbol. */
class PriceStreamSourceImpl(private val prices: PriceUpdatesFlowUseCase) : PriceStreamSource {
    fun observe(symbol: String): Flow<BidAskSymbol> = prices.invoke().mapNotNull { it[symbol] }
}

class PriceStreamHolder(val source: PriceStreamSource)

object NoConversionRate : InstrumentPrices.ConversionSource
object NoPriceStream : InstrumentPrices.PriceStreamInfo

fun BidAskSymbol.toPriceStreamInfo(): InstrumentPrices.PriceStreamInfo = InstrumentPrices.LivePriceStream(bid, ask)

/** The account currency that rates convert to. */
class SymbolResolver(private val session: TradingSession) {
    fun accountCurrency(): String = session.currentAccount?.currency ?: "USD"
}

interface SymbolMapper

/** The rate of a currency to the account's: the mid price of the symbol that pairs them, as it moves. */
class SymbolMapperImpl(private val prices: PriceUpdatesFlowUseCase, private val resolver: SymbolResolver) : SymbolMapper {
    fun conversionFlow(currency: String): Flow<BigDecimal> {
        val target = resolver.accountCurrency()
        if (currency == target) return flow { emit(BigDecimal.ONE) }
        return prices.invoke().mapNotNull { map ->
            map["$currency$target"]?.let { it.bid.add(it.ask).divide(BigDecimal(2)) }
                ?: map["$target$currency"]?.let { BigDecimal.ONE.divide(it.bid.add(it.ask).divide(BigDecimal(2)), 10, java.math.RoundingMode.HALF_UP) }
        }
    }
}

fun Flow<BigDecimal>.asConversionRate(resolver: SymbolResolver, inverted: Boolean): InstrumentPrices.ConversionSource =
    InstrumentPrices.LiveConversion(resolver.accountCurrency(), this, inverted)

/** Whether the account may trade; the first state takes it. */
class TradeStatusSource

/** The account's stop loss and take profit limits; the first state takes them. */
class ProtectionLimitsLoader

/** The time now. */
class ClockSource {
    fun now(): Long = System.currentTimeMillis()
}

/** The analytics of a quick trade. */
class AnalyticsContextProvider(private val tracker: AnalyticsTracker) {
    fun trackQuickTrade(instrument: PricesInstrument, side: TradeSide) = tracker.track(QuickTradeEvent(instrument.catalogSymbol, side.name))
}

data class QuickTradeEvent(val symbol: String, val side: String)

/** What the sell and buy buttons hand on: the last trade request, and the events (a volume changed) sent to the component. */
class QuoteUpdater : SingleComponent.EventSource {
    override val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val requests = MutableStateFlow<TradeRequest?>(null)

    fun update(request: TradeRequest) {
        requests.value = request
    }
}

/** A trade of the instrument at the prices shown. */
data class TradeRequest(
    val symbol: String, val side: TradeSide, val volume: BigDecimal, val bid: BigDecimal, val ask: BigDecimal, val category: String,
    val profitCurrency: String, val sellPrice: BigDecimal, val buyPrice: BigDecimal, val isQuick: Boolean, val priceStreamState: PriceStreamState,
)

data class LoadPricesAction(val priceStreamState: PriceStreamState) : InstrumentPrices.Action
data class PriceInputAction(val input: String) : InstrumentPrices.Action
data object RecalculateAction : InstrumentPrices.Action
data class QuickTradeAction(val side: TradeSide) : InstrumentPrices.Action

data class InstrumentNotFoundEffect(val symbol: String) : Component.Event
data class VolumeChangedEvent(val volume: BigDecimal) : Component.Event

object PriceRefresh {
    const val INTERVAL = 500L
}

/** The values of a flow that are not null. */
class NonNullFlow<T : Any>(private val source: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = source.filterNotNull().collect(collector)
}

/** Each value that differs from the one before. */
fun <T> Flow<T>.changes(): Flow<T> = distinctUntilChanged()

/** The first value, and after it each value that comes at least [periodMillis] after the last one let through. */
fun <T> Flow<T>.throttle(periodMillis: Long): Flow<T> = flow {
    var last = Long.MIN_VALUE
    collect {
        val now = SystemClock.uptimeMillis()
        if (last == Long.MIN_VALUE || now - last >= periodMillis) {
            last = now
            emit(it)
        }
    }
}

suspend fun <T> Flow<T>.firstValue(): T = first()
