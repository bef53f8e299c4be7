package unnamed

import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.trading2.TradingSession
import app.trading3.Account
import app.uikit.button.OrderSide
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import trading.data.TradeRepositoryImpl
import com.pelmemex.feature.trading_chart.domain.model.ChartData
import com.pelmemex.feature.trading_chart.domain.model.TrendbarRequestParams
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import com.pelmemex.shared.trading.presentation.component.trading_view_chart.ChartResolution
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import pricing.subscriptions.PriceUpdatesFlowUseCase

// The web chart component (TradingViewChartViewModel): the page's messages (JSON), the bars of a symbol that it asks for
// (the trading server's trendbars, through the app's chart repository), the chart layouts that it saves, the live quote of
// its instrument and the global events of the instrument screen, over the app's own classes (the trading session's
// account, the price updates of the symbols subscribed, the account's instrument). Names that other parts of the tree
// hold already stand in its TradingViewChart object.

object TradingViewChart {
    /** Which screen the chart is embedded in; only the instrument details chart draws the account's positions. */
    enum class ChartSource { InstrumentDetails, Default }

    /** The app's theme, as the chart page is told it. */
    sealed interface ChartTheme
    data object DarkTheme : ChartTheme
    data object LightTheme : ChartTheme

    /** The component's first view: no script sent yet. */
    data object NoScript : TradingViewChartSideEffect
}

/** The chart's arguments: the instrument it shows, the screen it is embedded in, and what the page was opened with. */
data class TradingViewChartArgs(val instrumentId: String, val source: TradingViewChart.ChartSource, val arguments: ChartArguments)

/** (Sent again as an event when the page is opened anew with them.) */
data class ChartArguments(val symbol: String) : Component.Event

data class ChartSymbol(val name: String)

sealed interface TradingViewChartAction : Component.Action
data object ChartRefresh : TradingViewChartAction
data class ChartOrientationChanged(val isPortrait: Boolean) : TradingViewChartAction
data class ChartMessageReceived(val message: String) : TradingViewChartAction
data object ChartThemeChanged : TradingViewChartAction
data class ChartLinkOpened(val url: String) : TradingViewChartAction
data object ChartLinkClosed : TradingViewChartAction
/** What any error of an action turns into. */
data object ChartLoadFailed : TradingViewChartAction

/** What the component hands to the page's web view. */
sealed interface TradingViewChartSideEffect : Component.ViewState, Component.Event
data class EvaluateJavascript(val script: String) : TradingViewChartSideEffect

enum class ChartDisplayMode { Embedded, FullScreen }
enum class ChartLoadState { Loading, Error }

data class ChartPosition(val id: Long, val isBuy: Boolean, val openPrice: Double, val volume: Double)
data class ChartPositions(val items: List<ChartPosition> = emptyList(), val needsRedraw: Boolean = false)

data class TradingViewChartState(
    val arguments: ChartArguments,
    val symbol: ChartSymbol? = ChartSymbol(arguments.symbol),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val positions: ChartPositions = ChartPositions(),
    val historyPositionId: Long? = null,
    val lastBarsUpdate: BarsUpdate? = null,
    val pendingTradingViewChartDataDeferred: Map<String, ChartLayout> = emptyMap(),
    val isPortrait: Boolean = true,
    val displayMode: ChartDisplayMode = ChartDisplayMode.Embedded,
    val updateChartState: Int = 0,
    val theme: String? = null,
    val openedLink: String? = null,
    val loadState: ChartLoadState = ChartLoadState.Loading,
) : Component.ModelState, SingleComponent.InitialView<TradingViewChartSideEffect> {
    override fun initialView(): TradingViewChartSideEffect = TradingViewChart.NoScript
}

/** The events that the page sends and is sent; incoming messages are told apart by their position here. */
@Serializable
enum class ChartEventType(val eventName: String) {
    OnReady("onReady"),
    GetAllCharts("getAllCharts"),
    GetChartContent("getChartContent"),
    GetBars("getBars"),
    OnDataLoaded("onDataLoaded"),
    ResetData("resetData"),
    SaveChart("saveChart"),
    OnClearData("onClearData"),
    WebkitCallbackEvent("webkitCallbackEvent"),
    SelectPosition("selectPosition"),
    OnBarsUpdated("onBarsUpdated"),
}

/** A message of the page. */
@Serializable
data class ChartMessage(val type: ChartEventType, val requestId: String? = null, val payload: JsonElement? = null)

/** A reply to the page: its payload is the CustomEvent's detail. */
@Serializable
data class ChartEvent(val type: ChartEventType, @SerialName("detail") val payload: ChartEventPayload)

@Serializable
data class ChartEventPayload(val requestId: String? = null, val data: JsonElement? = null)

/** A bar as the page draws it (time in milliseconds). */
@Serializable
data class ChartBar(val time: Long, val open: Double, val high: Double, val close: Double, val low: Double, val volume: Double)

/** The live quote of the chart's symbol. */
@Serializable
data class BarsUpdate(val symbol: String, val time: Long, val bid: Double, val ask: Double)

@Serializable
data class ChartLayoutDto(
    val id: String? = null, val name: String? = null, val key: String, val resolution: String? = null, val content: String? = null,
)

data class ChartLayout(val id: String?, val name: String?, val key: String, val resolution: String?, val content: String?)
data class ChartLayoutRequest(val id: String?, val name: String?, val key: String, val resolution: String?, val content: String?)

data class DomainError(val cause: Throwable?)
data class MissingAccountError(val code: Int)

/** A bar of the server (prices in units of 10^-5, as the trading server sends them). */
data class ChartBarData(val utcTimestamp: Long, val openBid: Double, val highBid: Double, val closeBid: Double, val lowBid: Double, val volume: Double)

/** The trading session's account. */
class ChartAccountProvider(private val session: TradingSession) {
    fun currentAccount(): Account? = session.currentAccount
}

class ChartLayoutStore(val layouts: MutableStateFlow<Map<String, ChartLayout>?> = MutableStateFlow(null))

/** Saves the chart layouts through the app's chart repository. */
class ChartRemote(private val charts: TradingChartRepository) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun saveLayouts(login: Long, layouts: Map<String, ChartLayoutRequest>): SuccessOrFailure<Unit, DomainError> = try {
        layouts.values.forEach { charts.saveChart(ChartData(it.id, it.name ?: it.key, it.key, it.resolution.orEmpty(), it.content.orEmpty())) }
        Success(Unit)
    } catch (e: Exception) {
        Failure(DomainError(e))
    }
}

/** The bars of a symbol (the trading server's trendbars, through the app's chart repository) and the saved layouts. */
class ChartRepository(private val charts: TradingChartRepository) {
    val layoutStore = ChartLayoutStore()
    val remote = ChartRemote(charts)

    @Suppress("UNUSED_PARAMETER")
    suspend fun loadBars(login: Long, symbol: String, from: Long, to: Long, limit: Int, resolution: ChartResolution): SuccessOrFailure<List<ChartBarData>, DomainError> = try {
        val bars = charts.trendbars(TrendbarRequestParams(symbol, resolution.resolution, from, to)).map {
            fun price(units: Long) = units / 100000.0
            ChartBarData(
                it.utctimestampinminutes * 60_000L, price(it.low + it.deltaopen), price(it.low + it.deltahigh),
                price(it.low + it.deltaclose), price(it.low), it.volume,
            )
        }
        Success(if (limit > 0) bars.takeLast(limit) else bars)
    } catch (e: Exception) {
        Failure(DomainError(e))
    }
}

class ChartUseCase(val accountProvider: ChartAccountProvider, val repository: ChartRepository)

/** The live quote of a symbol, as the chart's bars update. */
class TradingViewChartTracker(private val prices: PriceUpdatesFlowUseCase) {
    @Suppress("UNUSED_PARAMETER")
    fun observe(symbol: String, live: Boolean): Flow<BarsUpdate?> = prices.invoke().map { quotes ->
        quotes[symbol]?.let { BarsUpdate(it.symbol, it.timeInSeconds * 1000L, it.bid.toDouble(), it.ask.toDouble()) }
    }
}

/** The quotes of the symbols subscribed. */
class QuoteStream(private val prices: PriceUpdatesFlowUseCase) {
    fun observe(): Flow<Map<String, BidAskSymbol>> = prices.invoke()
}

class QuoteStreamRepository(val quotes: QuoteStream)

/** The account's instrument of the chart's symbol, by its name. */
class InstrumentsProvider(private val session: TradingSession, private val repository: TradingRepository, private val symbol: String) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun instruments(): Flow<Map<String, Instrument>?> = session.currentAccountFlow.flatMapLatest { account ->
        if (account == null) flowOf(null) else repository.getInstrumentFlow(account.id, symbol).map { mapOf(it.name to it) }
    }
}

/** The screen that the app shows, as the chart follows it. */
class NavigationManager(private val screens: Flow<Any?>) {
    fun observe(): Flow<Any?> = screens
}

interface GlobalEvent
data object ResetPositionEvent : GlobalEvent
data object ClearPositionEvent : GlobalEvent
data object ChartShownEvent : GlobalEvent
data object ShowPositionEvent : GlobalEvent
data class SelectPositionEvent(val source: TradingViewChart.ChartSource, val positionId: Long?) : GlobalEvent
data class RefreshChartEvent(val source: TradingViewChart.ChartSource) : GlobalEvent
data class ChartPositionRequest(val source: TradingViewChart.ChartSource, val positionId: Long) : GlobalEvent

/** The instrument screen's event bus: what one of its components dispatches, the others listen to. */
class CoroutineScopeManager {
    private val bus = MutableSharedFlow<GlobalEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<GlobalEvent> = bus

    suspend fun dispatch(event: GlobalEvent) = bus.emit(event)
}

/** Reports an error that the chart recovers from. */
class TradeMonitoringManager {
    fun report(error: Throwable) = timber.log.Timber.e(error)
}

interface ThemeManager

/** The app's night mode. */
class DefaultThemeManager : ThemeManager {
    fun currentTheme(): TradingViewChart.ChartTheme =
        when (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()) {
            androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES -> TradingViewChart.DarkTheme
            androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO -> TradingViewChart.LightTheme
            else -> if ((android.content.res.Resources.getSystem().configuration.uiMode and
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
            ) {
                TradingViewChart.DarkTheme
            } else {
                TradingViewChart.LightTheme
            }
        }
}

class AvoNewManager(val tracker: AnalyticsTracker)

class NotificationPermissionManager(val tracker: AnalyticsTracker) {
    companion object {
        fun displayModeName(mode: ChartDisplayMode): String = mode.name
    }
}

data class ChartLayoutSavedEvent(val instrumentId: String, val orientation: String, val displayMode: String)
data class ChartScreenViewedEvent(val instrumentId: String, val orientation: String)
data object LinkOpenedEvent

/**
 * The account's open positions of an instrument, as the instrument details chart draws them: the trading session's
 * account's trades list (the graph sets [app] to it when it makes the chart; the bridge is made inside the chart).
 */
class ChartPositionsRepository(private val session: TradingSession? = null, private val trades: TradeRepositoryImpl? = null) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observePositions(instrumentId: String): Flow<List<ChartPosition>?> {
        val trades = trades ?: return emptyFlow()
        val session = session ?: return emptyFlow()
        return session.currentAccountFlow.flatMapLatest { account ->
            if (account == null) {
                flowOf(null)
            } else {
                trades.getTradesListFlow(account.id).map { list ->
                    list.positionList.filter { it.tradeData.symbolName == instrumentId }.map {
                        ChartPosition(it.positionId, it.tradeData.orderSide == OrderSide.Buy, it.price.toDouble(), it.tradeData.stake.toDouble())
                    }
                }
            }
        }
    }

    companion object {
        @Volatile
        var app = ChartPositionsRepository()
    }
}

/** Draws the account's positions on the instrument details chart, the one shown from the history highlighted. */
class InstrumentDetailsBridge(
    val instrumentId: String,
    private val serializer: Json,
    private val strings: StringResolver,
    private val evaluate: (String) -> Unit,
    val onPositionsChanged: (List<ChartPosition>) -> Unit,
    private val historyPositionId: () -> Long?,
    val positionsRepository: ChartPositionsRepository = ChartPositionsRepository.app,
) {
    var job: Job? = null

    fun drawPosition(position: ChartPosition) {
        val label = strings.resolve(if (position.isBuy) "buy" else "sell")
        val detail = serializer.encodeToString(
            DrawnPosition.serializer(),
            DrawnPosition(position.id, label, position.openPrice, position.volume, position.id == historyPositionId()),
        )
        evaluate("var event = new CustomEvent('onDrawPosition', {detail: $detail});\ndocument.dispatchEvent(event);")
    }

    @Serializable
    private data class DrawnPosition(val id: Long, val label: String, val price: Double, val volume: Double, val highlighted: Boolean)
}

// The chart's dependencies that it holds but does not call.
class AuthManager
class NotificationService
class QuoteRepository
class CurrentAccountTracker
class BuyUseCase
class AppReloadManager
class QuoteCache
class AppLifecycleTracker
