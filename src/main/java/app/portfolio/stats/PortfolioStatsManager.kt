/*
 * Keeps a live PortfolioStats for the current account by turning account, PnL-connection and
 * subscription signals into loaded trading data, then recomputing the figures whenever prices or
 * the selected bid-ask symbol change. Price updates are merged into a shared quotes list under a
 * lock, and each recomputation works from a snapshot of that list. start launches the combined
 * pipeline in this class's scope and replaces any earlier run, stop cancels it and resets the
 * state, and the session manager reaches stop through clear. A currency rate that is still missing
 * becomes a new inverse-pair subscription, which reloads the trading data.
 */
package app.portfolio.stats

import app.bidask.BidAskSymbol
import app.bidask.BidAskSymbolCallback
import app.bidask.BidAskSymbolWrap
import app.bidask.CurrenciesInfo
import app.bidask.CurrencyInfo
import app.trading.TradesLoader
import app.trading2.TradingSession
import app.trading3.Account
import app.util3.BigDecimal_HUNDRED
import app.util3.isZero
import app.util3.safeDivide
import account.usecase.AccountByLoginUseCase
import account.usecase.ActiveExecutionFlow
import app.quotes.BidAskLoader
import pricing.subscriptions.PriceUpdatesFlowUseCase
import solace.connection.GetSolaceConnectionFlowUseCase
import trading.bidask.ProfitCalculator
import trading.bidask.TradingDataLoader
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.domain.model.TradingData
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository
import com.pelmemex.feature.trading.portfolio.domain.model.PortfolioStats
import com.pelmemex.shared.auth.SessionManager
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PortfolioStatsManager @Inject constructor(
    private val bidAskLoader: BidAskLoader,
    private val executionSymbolsSource: ActiveExecutionFlow,
    private val tradesLoader: TradesLoader,
    private val tradesMapper: TradingDataLoader,
    private val subscriptions: SubscriptionRepository,
    private val accountRepository: LocalDomainRepository,
    private val pnlFlowProvider: GetSolaceConnectionFlowUseCase,
    private val pnlCalculator: ProfitCalculator,
    private val accountIdProvider: TradingSession,
    private val accountMapper: AccountByLoginUseCase,
    @param:DispatcherDefault private val dispatcher: CoroutineDispatcher,
    private val tradingRepository: TradingRepository,
    priceUpdatesFlowUseCase: PriceUpdatesFlowUseCase,
    manager: SessionManager
) : Clearable {

    /**
     * Marker with no data: an emission only tells the main flow to reload trading data and
     * subscriptions.
     */
    private class SubscriptionChangeEvent

    /**
     * Latest quote per symbol, with at most one entry per symbol, written by the price flow and
     * read while stats are built; every access goes through synchronized(quotes).
     */
    private val quotes = ArrayList<BidAskSymbol>()
    /**
     * The SupervisorJob keeps a failed pipeline from cancelling the scope, so start can launch
     * again later.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private var job: Job? = null

    /**
     * Null while not started, after stop, when PnL is disabled, when there is no account, or when
     * trading data fails to load.
     */
    private val statsState = MutableStateFlow<PortfolioStats?>(null)
    val portfolioStats = statsState.asStateFlow()

    /**
     * There is no replay, so an event emitted while the main flow is not collected is dropped; the
     * onStart seed in buildMainFlow covers the first load.
     */
    private val subscriptionChanges = MutableSharedFlow<SubscriptionChangeEvent>()
    /**
     * Inverse currency pairs added by addPnlSubscription, merged into every PnL subscription set
     * until stop clears them.
     */
    private val subscribedSymbols = HashSet<String>()

    /**
     * Maps each batch to Unit, so downstream it is only a "prices changed" signal; the real work
     * is the upsert into quotes, which runs only while start's pipeline collects it.
     */
    private val bidAskFlow = priceUpdatesFlowUseCase.invoke()
        .map { updates ->
            synchronized(quotes) {
                // Upsert by symbol: if quotes holds EURUSD and a batch brings EURUSD and GBPUSD,
                // EURUSD is replaced at its index and GBPUSD is appended.
                updates.forEach { (symbol, bidAskSymbol) ->
                    val index = quotes.indexOfFirst { it.symbol == symbol }
                    if (index == -1) {
                        quotes.add(bidAskSymbol)
                    } else {
                        quotes[index] = bidAskSymbol
                    }
                }
            }
        }

    init {
        // Registers this instance so that clearing the session calls clear and stops the pipeline.
        manager.addOnClearCallback(this)
    }

    /**
     * combine emits only after every source has emitted once, so the execution and subscription
     * sources are seeded with onStart; the account id and PnL flag sources must still emit before
     * anything loads.
     */
    private fun buildMainFlow() = combine(
        executionSymbolsSource.invoke().map { Unit }
            .onStart { emit(Unit) },
        accountIdProvider.currentAccountIdFlow,
        pnlFlowProvider.invoke(),
        subscriptionChanges.conflate().onStart { emit(SubscriptionChangeEvent()) }
    ) { _, accountId, pnlEnabled, _ -> if (pnlEnabled) accountId else null }
        .map { account3 ->
            when {
                // PnL disabled or no current account id gives null, which start turns into null
                // stats.
                account3 == null -> null
                else -> {
                    val account = accountMapper.invoke(account3) ?: return@map null
                    // An Error outcome, or a mapper result of null, makes the whole emission null.
                    val tradingData = when (val outcome = tradesLoader.invoke(account3)) {
                        is Outcome.Success -> tradesMapper.invoke(outcome.data, account)
                        is Outcome.Error -> null
                    } ?: return@map null

                    // Persists a changed status or leverage before the symbol set is built and
                    // subscribed.
                    updateAccount(account, tradingData)
                    // Example: inverse pair USDEUR plus a position on GBPJPY with currencies
                    // GBPUSD and USDJPY gives {USDEUR, GBPJPY, GBPUSD, USDJPY}; listOfNotNull
                    // drops absent currencies and buildSet removes duplicates.
                    val tempSymbols = buildSet {
                        synchronized(subscribedSymbols) { addAll(subscribedSymbols) }
                        addAll(tradingData.positionDataList.flatMap {
                            listOfNotNull(
                                it.tradeData.symbolName,
                                it.currenciesInfo?.currency,
                                it.currenciesInfo?.currencyUsd
                            )
                        })
                    }

                    subscriptions.setPnlSubscriptions(tempSymbols)

                    return@map account to tradingData
                }
            }
        }

    /**
     * A null symbol returns the empty wrap without calling the loader, so callers see a null value
     * and keep their stored quote.
     */
    private suspend fun loadBidAsk(symbol: String?, handlingState: BidAskSymbolCallback = BidAskSymbolCallback.IGNORE, quotes: List<BidAskSymbol>  = emptyList()) =
        if (symbol == null) BidAskSymbolWrap.empty else bidAskLoader.invoke(symbol, handlingState, quotes)

    private fun symbolNameFlow(): Flow<String?> = tradingRepository.bidAskSymbolFlow.map { it.first }

    private suspend fun addPnlSubscription(symbol: String) {
        // Only the part before the first dot counts, so "EURUSD.m" becomes "EURUSD", which becomes
        // "USDEUR" below; a name that is not six characters long is ignored.
        val name = symbol.split('.').first()
        if (name.length == 6) {
            // subscribe to the inverse currency pair; only a new pair reloads the main flow
            val added = synchronized(subscribedSymbols) { subscribedSymbols.add(name.substring(3, 6) + name.substring(0, 3)) }
            if (added) subscriptionChanges.emit(SubscriptionChangeEvent())
        }
    }

    /**
     * Example: balance 1000, summed PnL 50, credit 0 and margin 200 give equity 1050, a margin
     * level of 1050 × 100 / 200 = 525 with 2 passed to safeDivide, and free margin 850; zero
     * margin gives a margin level of 0.
     */
    private suspend fun buildPortfolioStats(data: TradingData, account: Account): PortfolioStats {
        // Taking a snapshot keeps the lock from being held across suspending loads and prices
        // every position from the same quotes.
        val localQuotes = synchronized(quotes) { quotes.toMutableList() }
        val pnl = data.positionDataList.mapNotNull {
            val bidAskWrap = loadBidAsk(it.tradeData.symbolName, BidAskSymbolCallback.IGNORE, localQuotes)
            // A position with no quote is left out of the PnL sum instead of adding zero through
            // the calculator.
            val bidAsk = bidAskWrap.value ?: return@mapNotNull null
            pnlCalculator.invoke(
                bidAsk = bidAsk,
                baseBidAsk = it.currenciesInfo?.currency?.let { currency ->
                    loadBidAsk(currency, BidAskSymbolCallback.IGNORE, localQuotes).value
                },
                quoteBidAsk = it.currenciesInfo?.currencyUsd?.let { currencyUsd ->
                    loadBidAsk(currencyUsd, BidAskSymbolCallback.IGNORE, localQuotes).value
                },
                accountType = account.accountType,
                data = it
            )
        }
            .fold(BigDecimal.valueOf(0L)) { acc, pnl -> acc.add(pnl) }
        val equity = data.balance.add(pnl).add(data.credit)
        val margin = data.margin
        val marginLevel =
            if (margin.isZero) BigDecimal.ZERO else equity.multiply(BigDecimal_HUNDRED).safeDivide(margin, 2)
        val freeMargin = equity.subtract(margin)
        return PortfolioStats(
            account = account.id,
            accountType = account.accountType,
            pnl = pnl,
            equity = equity,
            marginLevel = marginLevel,
            usedMargin = margin,
            freeMargin = freeMargin,
            balance = data.balance,
            credit = data.credit,
            currency = account.currency,
            positionCount = data.positionDataList.size,
            leverage = data.leverage,
            isDemo = account.isDemo == true,
            orderCount = data.orderDataList.size
        )
    }

    /**
     * Writes to the repository only when status or leverage differs from the stored account.
     */
    private suspend fun updateAccount(account: Account, data: TradingData) = when {
        account.status == data.status && account.leverage == data.leverage -> Unit
        else -> {
            val newAccount = account.copy(leverage = data.leverage, status = data.status)
            accountRepository.updateEdgeAccount(newAccount)
        }
    }

    /**
     * Uses the default IGNORE callback and an empty quote list, keeps the order's current quote
     * when none loads, and returns the same instance when the spread-adjusted quote is unchanged.
     */
    private suspend fun refreshOrder(order: OrderData): OrderData {
        val bidAsk =
            loadBidAsk(order.order.tradeData.symbolName).value ?: order.bidAsk
        val spreadBidAsk = bidAsk.applySpread(order.spread, order.digits)
        return when {
            order.bidAsk != spreadBidAsk -> order.copy(bidAsk = spreadBidAsk)
            else -> order
        }
    }

    /**
     * IGNORE when the changed symbol is one of the position's own three symbols, otherwise CALL;
     * for example, symbol EURUSD with a EURUSD position gives IGNORE, while GBPUSD gives CALL.
     */
    private suspend fun refreshPosition(position: PositionData, symbol: String): PositionData {
        val callback =
            if (arrayOf(
                    position.tradeData.symbolName,
                    position.currenciesInfo?.currency,
                    position.currenciesInfo?.currencyUsd
                ).contains(symbol)
            ) BidAskSymbolCallback.IGNORE
            else BidAskSymbolCallback.CALL
        val localQuotes = synchronized(quotes) { quotes.toMutableList() }
        val bidAsk = loadBidAsk(
            position.tradeData.symbolName,
            callback,
            localQuotes
        ).value ?: position.bidAsk
        // Null only when neither the loader nor the position has a quote; a null value is then
        // stored as the position's quote.
        val spreadBidAsk = bidAsk?.applySpread(position.spread, position.digits)
        val currencyRate = loadBidAsk(
            position.currenciesInfo?.currency,
            callback,
            localQuotes
        ).value
            ?: position.currencyRate
        val currencyRateUsd = loadBidAsk(
            position.currenciesInfo?.currencyUsd,
            callback,
            localQuotes
        ).value
            ?: position.currencyRateUsd

        // A rate still missing after the fallback subscribes its inverse pair, and a newly added
        // pair reloads the main flow through subscriptionChanges.
        if (currencyRate == null) position.currenciesInfo?.currency?.let { addPnlSubscription(it) }
        if (currencyRateUsd == null) position.currenciesInfo?.currencyUsd?.let { addPnlSubscription(it) }

        // Copies only when the quote or a rate changed; rebuilt currency info keeps each inverted
        // flag and keeps the old rate wherever the new one is null.
        return when {
            position.bidAsk != spreadBidAsk || position.currencyRate != currencyRate || position.currencyRateUsd != currencyRateUsd -> position.copy(
                bidAsk = spreadBidAsk,
                currenciesInfo = position.currenciesInfo?.let { info ->
                    CurrenciesInfo(
                        info.currencyInfo?.let { CurrencyInfo(currencyRate ?: it.bidAskSymbol, it.inverted) },
                        info.currencyInfoUsd?.let { CurrencyInfo(currencyRateUsd ?: it.bidAskSymbol, it.inverted) }
                    )
                }
            )

            else -> position
        }
    }

    /**
     * All positions are refreshed in parallel, then all orders; inside coroutineScope, one failure
     * cancels the rest and propagates.
     */
    private suspend fun enrichPositions(data: TradingData, symbol: String): TradingData = coroutineScope {
        val deferredPositions = data.positionDataList.map { position ->
            async { refreshPosition(position, symbol) }
        }
        val positions = deferredPositions.awaitAll()
        val deferredOrders = data.orderDataList.map { order ->
            async { refreshOrder(order) }
        }
        val orders = deferredOrders.awaitAll()
        data.copy(positionDataList = positions, orderDataList = orders)
    }

    override fun clear() {
        stop()
    }

    /**
     * Cancelling first leaves at most one pipeline; the price and symbol seeds let stats compute
     * as soon as the main flow emits, and any later emission from the three sources recomputes
     * them.
     */
    fun start() {
        job?.cancel()
        job = combine(
            buildMainFlow(),
            bidAskFlow.onStart { emit(Unit) },
            symbolNameFlow().onStart { emit(null) }
        ) { flow, _, symbol ->
            if (flow == null) return@combine null
            // With no selected symbol, positions and orders are used as loaded, with no refresh
            // and no spread applied.
            val withSpreadData = if (symbol != null) {
                enrichPositions(flow.second, symbol)
            } else flow.second

            buildPortfolioStats(withSpreadData, flow.first)
        }
            .onEach { statsState.value = it }
            .launchIn(scope)
    }

    /**
     * Cancelling does not wait for the job to finish; the reset here empties stats, inverse-pair
     * subscriptions and cached quotes, so the next start rebuilds them from new updates.
     */
    fun stop() {
        job?.cancel()
        statsState.value = null
        synchronized(subscribedSymbols) { subscribedSymbols.clear() }
        synchronized(quotes) { quotes.clear() }
    }
}
