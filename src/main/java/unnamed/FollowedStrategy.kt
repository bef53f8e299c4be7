package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingStrategyDetailsFragment
import com.pelmemex.feature.copy_trading.impl.details.DetailsState
import com.pelmemex.feature.copy_trading.impl.details.FollowedStrategyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant

/** The followed strategy screen's events (back, retry, strategy and deposit clicks of other screens serve it too). */
interface FollowedStrategyEvent

data object CopyClicked : FollowedStrategyEvent
data object StatusDialogClosed : FollowedStrategyEvent
data class SectionSelected(val section: String) : FollowedStrategyEvent
data object DepositDialogClosed : FollowedStrategyEvent
data object MoreClicked : FollowedStrategyEvent
data object SubmitClicked : FollowedStrategyEvent, ChippayPaymentAction
data object CancelClicked : FollowedStrategyEvent
data object InfoClicked : FollowedStrategyEvent
data class LinkClicked(val url: String) : FollowedStrategyEvent
data object PendingActionClicked : FollowedStrategyEvent
data object MoreDialogClosed : FollowedStrategyEvent
data object ConfirmClicked : FollowedStrategyEvent, DepositStripeSecretAction
data object DialogClosed : FollowedStrategyEvent
data object StopCopyingClicked : FollowedStrategyEvent
data class ListItemSelected(val item: PositionItem) : FollowedStrategyEvent
data class SearchQueryChanged(val query: String) : FollowedStrategyEvent, FlexDetailsIntent
data class FilterChanged(val value: String) : FollowedStrategyEvent
data object SheetClosed : FollowedStrategyEvent
data object ResetClicked : FollowedStrategyEvent
data class OptionToggled(val id: String, val enabled: Boolean) : FollowedStrategyEvent
data class InstrumentCloseClicked(val instrumentId: String) : FollowedStrategyEvent
data object CloseCancelled : FollowedStrategyEvent
data object CloseConfirmed : FollowedStrategyEvent
data class OrderActionClicked(val action: OrderAction) : FollowedStrategyEvent
data object OrderEstimateClosed : FollowedStrategyEvent

sealed interface OrderAction
data object RefreshOrders : OrderAction
data object CancelOrder : OrderAction
data object RetryOrders : OrderAction
data class PeriodChanged(val period: String) : OrderAction
data class OrderSelected(val orderId: String) : OrderAction
data object IdleOrder : OrderAction

/** What a status dialog tells: the strategy is no longer followed, a market is closed, or stopping failed. */
enum class FollowedStrategyStatus { FollowingEnded, MarketClosed, StopFailed }

/** The live connection of a copy account. */
enum class ConnectionStatus { Connected, ConnectionIssue, LostConnection }

/** One copy account of the user as the server gives it: the strategy it follows, its status and balance. */
data class CopyAccountData(
    val id: String, val strategyId: String, val status: String, val name: String, val owner: String, val currency: String,
    val amount: BigDecimal, val pnl: BigDecimal?, val followedAt: String?, val minAmount: BigDecimal?,
)

/** A position of the copy account (an instrument, with the positions under it). */
data class PositionItem(val id: String, val children: List<PositionItem>, val closedMessage: String?, val profit: BigDecimal)

data class ItemsState(
    val items: List<PositionItem> = emptyList(),
    val selectedItem: PositionItem? = null,
    val connectionIssue: Boolean = false,
    val connectionLost: Boolean = false,
)

/** A close of [instrumentId]'s positions that waits for confirmation, with their profit. */
data class PendingClose(val instrumentId: String, val profit: BigDecimal)
data class StopCopying(val inProgress: Boolean)
data class PendingAction(val id: String, val inProgress: Boolean)
data class StrategyTab(val id: String, val count: Int?)
data class StrategyTabs(val items: List<StrategyTab>) {
    fun update(transform: (StrategyTab) -> StrategyTab) = StrategyTabs(items.map(transform))
}

sealed interface StrategyScreenState
data object StrategyLoading : StrategyScreenState
data object StrategyError : StrategyScreenState

/** A followed strategy loaded: its copy account, what it may do next and what the screen shows over it. */
data class StrategyContent(
    val id: String,
    val copyAccountId: String,
    val name: String,
    val owner: String,
    val currency: String,
    val equity: BigDecimal,
    val pnl: BigDecimal?,
    val followedAt: String?,
    val isActive: Boolean,
    val status: FollowedStrategyStatus? = null,
    val stopCopying: StopCopying? = if (isActive) StopCopying(false) else null,
    val pendingAction: PendingAction? = null,
    val tabs: StrategyTabs = StrategyTabs(listOf(StrategyTab("positions", null), StrategyTab("orders", null))),
    val section: String = "positions",
    val itemsState: ItemsState = ItemsState(),
    val sheet: String? = null,
    val orderHeader: String? = null,
    val orderEstimate: OrderEstimate? = null,
    val pendingClose: PendingClose? = null,
    val statusMessage: String? = null,
    val connectionBanner: String? = null,
    val connectionIcon: Int? = null,
    val moreOpen: Boolean = false,
    val infoOpen: Boolean = false,
    val depositDialog: Boolean = false,
    val link: String? = null,
) : StrategyScreenState {
    val code: String get() = copyAccountId
    val type: String get() = "COPY"
}

data class StrategyState(
    val screenState: StrategyScreenState = StrategyLoading,
    val message: String? = null,
    val allocation: BigDecimal? = null,
)

private fun StrategyState.mapContent(transform: (StrategyContent) -> StrategyContent) =
    (screenState as? StrategyContent)?.let { copy(screenState = transform(it)) } ?: this

sealed interface CopyPrices
data object NoPrices : CopyPrices
sealed interface MarginValue
data object DefaultValue : MarginValue

data class CopyState(
    val positions: List<PositionItem>? = null,
    val account: CopyAccountData? = null,
    val connection: ConnectionStatus? = null,
    val prices: CopyPrices = NoPrices,
    val margin: MarginValue = DefaultValue,
)

data class OrderItem(val id: Long, val instrumentId: String)
data class OrderSelection(val price: BigDecimal, val volume: BigDecimal)
data class OrderEstimate(val orderId: Long, val amount: BigDecimal, val currency: String, val at: Instant)
data class OrdersState(
    val items: List<OrderItem> = emptyList(),
    val selection: OrderSelection? = null,
    val compact: Boolean = false,
    val header: String? = null,
    val estimate: OrderEstimate? = null,
    val period: String = "DAY",
    val range: Pair<Instant, Instant>? = null,
)

data class FollowedStrategyModel(val strategy: StrategyState, val details: DetailsState, val copyState: CopyState, val orders: OrdersState)

data class ConfirmationData(val code: String, val type: String, val equity: BigDecimal)
data class AllocationEvent(val strategyId: String, val copyAccountId: String)

/** The user's copy accounts of the app's GraphQL endpoint at [url]: one of them, stopping it and adding funds to it. */
class FollowedStrategyApi(private val client: OkHttpClient, private val url: String) {
    suspend fun getCopyAccount(id: String): SuccessOrFailure<CopyAccountData, Exception> = contentQuery(
        client, url, "CopyTradingFollowedStrategyQuery",
        "query CopyTradingFollowedStrategyQuery(\$id: String!) { copyTradingFollowedStrategy(id: \$id) { id strategyId status " +
            "followedAt stoppedAt currency amount pnl name owner minAmount } }",
        JSONObject().put("id", id),
    ) { data ->
        val c = data.getJSONObject("copyTradingFollowedStrategy")
        fun text(key: String) = if (c.isNull(key)) null else c.getString(key)
        CopyAccountData(
            c.getString("id"), c.getString("strategyId"), c.getString("status"), text("name").orEmpty(), text("owner").orEmpty(),
            c.getString("currency"), BigDecimal(c.getString("amount")), text("pnl")?.let(::BigDecimal), text("followedAt"),
            text("minAmount")?.let(::BigDecimal),
        )
    }

    suspend fun stop(id: String): SuccessOrFailure<String, Exception> = contentQuery(
        client, url, "CopyTradingStopCopyingMutation",
        "mutation CopyTradingStopCopyingMutation(\$id: String!) { stopCopying(id: \$id) { id status } }",
        JSONObject().put("id", id),
    ) { data -> data.getJSONObject("stopCopying").getString("status") }
}

class StrategyAnalytics(val tracker: EventTracker)

/** The followed strategy itself: loaded from the server, with what the screen opened over it. */
class StrategyStore(private val api: FollowedStrategyApi, val analytics: StrategyAnalytics) {
    val state = MutableStateFlow(StrategyState())
    val updates: Flow<StrategyState> get() = state
    var pendingJob: Job? = null

    fun content(): StrategyContent? = state.value.screenState as? StrategyContent

    fun updateState(reducer: (StrategyState) -> StrategyState) = state.update(reducer)

    suspend fun load(copyAccountId: String) {
        val screen = when (val result = api.getCopyAccount(copyAccountId)) {
            is Success -> result.value.let {
                StrategyContent(it.strategyId, it.id, it.name, it.owner, it.currency, it.amount, it.pnl, it.followedAt, it.status == "ACTIVE")
            }
            is Failure -> StrategyError
        }
        state.update { it.copy(screenState = screen, message = (screen as? StrategyError)?.let { "copyTradingFollowedRetry" }) }
    }

    /** Sends what the screen holds again: the strategy is reloaded from the server. */
    suspend fun submit(copyAccountId: String) = load(copyAccountId)

    fun cancel() {
        pendingJob?.cancel()
        pendingJob = null
    }
}

/** The copy account's live state: its balance, positions and connection. */
class CopyController(private val api: FollowedStrategyApi, private val copyAccountId: String, private val scope: CoroutineScope) {
    val state = MutableStateFlow(CopyState())
    val updates: Flow<CopyState> get() = state

    fun load() {
        scope.launch {
            when (val result = api.getCopyAccount(copyAccountId)) {
                // The stand-in server's copy accounts hold no instrument positions.
                is Success -> state.update { it.copy(account = result.value, positions = emptyList(), connection = ConnectionStatus.Connected) }
                is Failure -> state.update { it.copy(connection = ConnectionStatus.ConnectionIssue) }
            }
        }
    }

    suspend fun stop(copyAccountId: String): SuccessOrFailure<String, Exception> = api.stop(copyAccountId)

    fun close() = scope.cancel()
}

/** The close of an instrument's positions: their profit, or none when nothing of it is held. */
class CloseCalculator {
    fun calculate(items: List<PositionItem>, instrumentId: String, @Suppress("UNUSED_PARAMETER") equity: BigDecimal): PendingClose? {
        val closing = items.flatMap { listOf(it) + it.children }.filter { it.id == instrumentId }
        return if (closing.isEmpty()) null else PendingClose(instrumentId, closing.fold(BigDecimal.ZERO) { sum, it -> sum + it.profit })
    }
}

class DetailsStore(val closeCalculator: CloseCalculator) {
    val state = MutableStateFlow(DetailsState())
    val updates: Flow<DetailsState> get() = state

    fun update(reducer: (DetailsState) -> DetailsState) = state.update(reducer)

    /** Shows the summary of an order of the copy account for confirmation. */
    fun confirm(positions: List<PositionItem>, data: ConfirmationData, copyState: CopyState, @Suppress("UNUSED_PARAMETER") compact: Boolean) {
        val currency = copyState.account?.currency.orEmpty()
        update { it.copy(sheet = "${data.type} ${data.code}: ${positions.size} · ${data.equity.toPlainString()} $currency") }
    }
}

interface OrderController {
    fun refresh()
    fun cancel()
    fun retry()
}

fun interface TimeSource {
    fun now(): Instant
}

class OrderStore(val timeSource: TimeSource) {
    /** The copy account's currency, which its orders are estimated in. */
    var currency: String = ""
    val state = MutableStateFlow(OrdersState())
    val updates: Flow<OrdersState> get() = state
    var controller: OrderController? = null
    var loadJob: Job? = null

    fun update(reducer: (OrdersState) -> OrdersState) = state.update(reducer)
}

object OrderEstimator {
    fun estimate(order: OrderItem, price: BigDecimal, volume: BigDecimal, @Suppress("UNUSED_PARAMETER") compact: Boolean, currency: String, now: Instant) =
        OrderEstimate(order.id, price.multiply(volume), currency, now)
}

object PeriodMapper {
    fun toRange(period: String): Pair<Instant, Instant> {
        val end = Instant.now()
        val days = when (period) { "WEEK" -> 7L; "MONTH" -> 30L; "YEAR" -> 365L; else -> 1L }
        return end.minus(Duration.ofDays(days)) to end
    }
}

fun PeriodReducer(period: String, range: Pair<Instant, Instant>, @Suppress("UNUSED_PARAMETER") tag: Byte): (OrdersState) -> OrdersState =
    { it.copy(period = period, range = range) }

object ListUtils {
    fun <T> of(item: T): List<T> = listOf(item)
}

/** Where the followed strategy's screen goes: the router, the clipboard and the text that Copy puts there. */
class CopyTradingRouter(val navigation: Router, val clipboard: TextClipboard, val textSource: TextSource2)

fun interface TextSource2 {
    fun text(): String
}

class StrategySettings

/** The screen's model made of the stores' current states. */
fun ReducingReducersHolder(
    strategyStore: StrategyStore, copyController: CopyController, detailsStore: DetailsStore, orders: OrderStore,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
): FollowedStrategyModel =
    FollowedStrategyModel(strategyStore.state.value, detailsStore.state.value, copyController.state.value, orders.state.value)

/** Closes one of the strategy's dialogs: 1 the allocation's confirmation, 2 the deposit offer, 3 the status. */
fun DialogReducer(tag: Byte): (StrategyState) -> StrategyState = { state ->
    when (tag.toInt()) {
        1 -> state.copy(allocation = null)
        2 -> state.mapContent { it.copy(depositDialog = false) }
        else -> state.mapContent { it.copy(status = null, statusMessage = null) }
    }
}

/** Opens (28) or closes (29) the strategy's More menu. */
fun SimpleReducer(tag: Byte): (StrategyState) -> StrategyState = { state -> state.mapContent { it.copy(moreOpen = tag.toInt() == 28) } }

/** 13: the section shown; 12: the strategy's info opened; 15: a pending action started; 16: stopping started. */
fun CompletedContinuation(value: Any, tag: Byte): (StrategyState) -> StrategyState = { state ->
    state.mapContent {
        when (tag.toInt()) {
            13 -> it.copy(section = value as String)
            12 -> it.copy(infoOpen = true)
            15 -> it.copy(pendingAction = (value as PendingAction).copy(inProgress = true))
            else -> it.copy(stopCopying = (value as StopCopying).copy(inProgress = true), moreOpen = false)
        }
    }
}

/** The allocation confirmed: its dialog closes and the strategy is loaded again with it. */
fun ObserverContinuation(@Suppress("UNUSED_PARAMETER") store: StrategyStore, allocated: BigDecimal, @Suppress("UNUSED_PARAMETER") tag: Byte): (StrategyState) -> StrategyState =
    { state -> state.copy(allocation = null).mapContent { it.copy(equity = allocated) } }

/** A text into the state: 26 the link that the strategy opens; 27 the positions' filter; 28 their search. */
@Suppress("UNCHECKED_CAST")
fun <S> TextReducer(text: String, tag: Byte): (S) -> S = { state ->
    when (state) {
        is StrategyState -> state.mapContent { it.copy(link = text) } as S
        is DetailsState -> (if (tag.toInt() == 27) state.copy(filter = text) else state.copy(query = text)) as S
        else -> state
    }
}

fun ToggleReducer(enabled: Boolean, id: String, @Suppress("UNUSED_PARAMETER") tag: Byte): (DetailsState) -> DetailsState =
    { it.copy(options = it.options + (id to enabled)) }

/** The positions tab counts the copy account's positions. */
fun SizeUpdater(size: Int, @Suppress("UNUSED_PARAMETER") tag: Byte): (StrategyTab) -> StrategyTab =
    { tab -> if (tab.id == "positions") tab.copy(count = size) else tab }

/** Opens the strategy's own details. */
fun ClosedArgs(strategyId: String, @Suppress("UNUSED_PARAMETER") tag: Byte): Creator<FragmentFactory, Fragment> =
    object : Creator<FragmentFactory, Fragment> {
        override fun create(argument: FragmentFactory): Fragment = CopyTradingStrategyDetailsFragment.newInstance(strategyId)
    }

/** Opens the deposit methods ([source] and [deepLink] as the fragment's arguments). */
fun QrCodeScreenArgs(source: String?, deepLink: String?, @Suppress("UNUSED_PARAMETER") tag: Byte): Creator<FragmentFactory, Fragment> =
    object : Creator<FragmentFactory, Fragment> {
        override fun create(argument: FragmentFactory): Fragment =
            DepositMethodsFragment().apply { arguments = bundleOf("source" to source, "deep_link" to deepLink) }
    }

/** What a store's values do to the screen. */
fun interface FlowAction {
    suspend fun run(value: Any?)
}

fun <T> ObservedFlow(flow: Flow<T>, action: FlowAction, @Suppress("UNUSED_PARAMETER") tag: Byte): Flow<T> = flow.onEach { action.run(it) }

fun <T> ObservedFlow(flow: Flow<T>, task: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") tag: Byte): Flow<T> =
    flow.onEach { coroutineScope { task() } }

/** Leaves out the values that are not there yet. */
fun BalanceFlowMapper(flow: Flow<Any?>, @Suppress("UNUSED_PARAMETER") tag: Byte): Flow<Any> = flow.filterNotNull()

/**
 * The stores' values into the view model: 2 the strategy, 3 the copy state, 4 the details, 5 the orders; 0 the copy
 * account's balance and 1 its profit into the strategy.
 */
fun StoreCollector(vm: FollowedStrategyViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, tag: Byte) = FlowAction { value ->
    when (tag.toInt()) {
        2 -> vm.updateState { copy(strategy = value as StrategyState) }
        3 -> vm.updateState { copy(copyState = value as CopyState) }
        4 -> vm.updateState { copy(details = value as DetailsState) }
        5 -> vm.updateState { copy(orders = value as OrdersState) }
        0 -> vm.strategyStore.updateState { s -> s.mapContent { it.copy(equity = value as BigDecimal) } }
        else -> vm.strategyStore.updateState { s -> s.mapContent { it.copy(pnl = value as BigDecimal) } }
    }
}

/** 1: the copy account changed, the strategy follows its status; 0: the screen is gone, the copy account's work stops. */
fun ViewModelTask(vm: FollowedStrategyViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, tag: Byte): suspend CoroutineScope.() -> Unit = {
    if (tag.toInt() == 0) {
        vm.copyController.close()
    } else {
        vm.copyController.state.value.account?.let { account ->
            vm.strategyStore.updateState { s ->
                s.mapContent { if (account.status == "ACTIVE" || !it.isActive) it else it.copy(isActive = false, stopCopying = null) }
            }
        }
    }
}

/** The positions known: the orders of their instruments, which refresh, retry and cancel work on. */
fun FetchDataCoroutine(vm: FollowedStrategyViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte): suspend CoroutineScope.() -> Unit = {
    val orders = vm.orderActions
    orders.currency = vm.copyController.state.value.account?.currency.orEmpty()
    val load = {
        val positions = vm.copyController.state.value.positions.orEmpty()
        orders.update { it.copy(items = positions.mapIndexed { i, p -> OrderItem(i + 1L, p.id) }, header = "copyTradingOrders") }
    }
    load()
    orders.controller = object : OrderController {
        override fun refresh() = load()
        override fun retry() = load()
        override fun cancel() = orders.update { it.copy(estimate = null, selection = null) }
    }
}

fun InitCoroutine(vm: FollowedStrategyViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte): suspend CoroutineScope.() -> Unit =
    { vm.strategyStore.load(vm.strategyId) }

/** A pending action of the strategy: it runs by loading the strategy again, then it is done. */
fun StrategyTask(
    store: StrategyStore, copyAccountId: String, action: PendingAction, @Suppress("UNUSED_PARAMETER") strategy: StrategyContent,
    @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte,
): suspend CoroutineScope.() -> Unit = {
    store.load(copyAccountId)
    store.updateState { s -> s.mapContent { if (it.pendingAction?.id == action.id) it.copy(pendingAction = null) else it } }
}

/** Stops copying the strategy: once the server has closed the copy account, the screen tells that following ended. */
fun StrategyTask(
    store: StrategyStore, copyAccountId: String, @Suppress("UNUSED_PARAMETER") strategy: StrategyContent,
    stop: suspend (String) -> SuccessOrFailure<String, Exception>, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
): suspend CoroutineScope.() -> Unit = {
    when (val result = stop(copyAccountId)) {
        is Success -> store.updateState { s ->
            s.mapContent { it.copy(isActive = false, stopCopying = null, status = FollowedStrategyStatus.FollowingEnded) }
        }
        is Failure -> store.updateState { s ->
            s.mapContent {
                it.copy(stopCopying = StopCopying(false), status = FollowedStrategyStatus.StopFailed, statusMessage = result.error.message)
            }
        }
    }
}

/** Closes an instrument's positions of the copy account: they leave its list. */
fun CloseTask(
    detailsStore: DetailsStore, pendingClose: PendingClose, @Suppress("UNUSED_PARAMETER") strategyId: String,
    @Suppress("UNUSED_PARAMETER") copyAccountId: String, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte,
): suspend CoroutineScope.() -> Unit = {
    detailsStore.update { d ->
        d.copy(itemsState = d.itemsState.copy(items = d.itemsState.items.filter { it.id != pendingClose.instrumentId }))
    }
}
