/*
 * Coordinates the trading platform screen: it hands five child components to CompositeViewModel,
 * starts a screen-load trace and then launches coroutines in viewModelScope that react to
 * notifications, account selection, connection state, trading status, executions, closed positions
 * and portfolio stats. Trading status and the connection flow together drive handleTradingStatus,
 * which loads all instruments, applies saved navigation params once the load succeeds, and reports
 * errors to the quotes component. executedPositionJob is the state shared between the
 * executed-trade flow and the closed-position flow: a close can cancel a pending "executed"
 * message for the same position. onCleared sets the screen state to stopped and cancels both load
 * traces.
 */
package com.pelmemex.feature.trading.platform.presentation.viewmodel

import account.usecase.AccountLeverageSync
import account.usecase.AccountUpdateStatsEventUseCase
import account.usecase.ActiveExecutionFlow
import account.usecase.LastSelectedAccountUseCase
import analytics.events2.AnalyticsProvider
import analytics.events2.EventParameter
import analytics.events2.sendEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.presentation.component.CompositeViewModel
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository
import com.pelmemex.feature.trading.core.presentation.GarsaRen
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountComponent
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarComponent
import com.pelmemex.feature.trading.platform.history.presentation.HistoryComponent
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewModel
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.HomeParams.GarsaRenParams
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.TradesViewModel
import com.pelmemex.shared.trading.domain.model.TradingSizeMode
import dagger.hilt.android.lifecycle.HiltViewModel
import edge.toEdgeAccId
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.AccountPlatformFactory
import analytics.events.GarsaRenOpenedEvent
import app.profile.checks.TransactionHistoryFilteredUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.performance.loading.PlatformScreenLoadTrace
import app.performance.loading.SymbolsLoadTrace
import mapper.GarsaRenEventMapper
import notifications.GetStoredNotificationListUseCase
import partnership.notifications.PartnershipNotificationStatus
import app.portfolio.stats.PortfolioStatsManager
import pricing.subscriptions.SubscribeSymbolsRequestUseCase
import app.notifications.BankProPromoNotificationFinder
import app.trading2.TradingSession
import solace.connection.GetSolaceConnectionFlowUseCase
import solace.connection.SwitchAccountUseCase
import state.TradingPlatformState
import state.TradingPlatformState.TradingStatusDetails
import trading.subscription.state.ScreenStateController
import app.sync.state.SyncState
import timing.AVERAGE_HUMAN_REACTION_DURATION
import app.trading.AccountBalanceSyncer
import trading.AccountItem
import app.trading.PositionClosedMapper
import app.trading.PositionDataFlowUseCase
import app.trading.ReviewEligibility
import app.trading.ReviewTimestampSaver
import app.trading.TradingSettingsLoader
import javax.inject.Inject

/**
 * Constructor parameters without val are used only while building the components array or inside
 * init. quotesComponent is kept as a field because handleTradingStatus sends error actions
 * straight to it.
 */
@HiltViewModel
class GarsaRenViewModel @Inject internal constructor(
    private val accountInteractor: TradingSession,
    private val getTradingSettingsUseCase: TradingSettingsLoader,
    private val getSolaceConnectionFlowUseCase: GetSolaceConnectionFlowUseCase,
    private val getPositionClosedEventUseCase: PositionClosedMapper,
    private val getExecutedTradeUseCase: PositionDataFlowUseCase,
    private val getDefaultEdgeAccountUseCase: LastSelectedAccountUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val selectAccountUseCase: SwitchAccountUseCase,
    private val requestForSymbolPricesResubscriptionUseCase: SubscribeSymbolsRequestUseCase,
    private val getExecutionEventsFlowForCurrentAccountUseCase: ActiveExecutionFlow,
    private val getAccountStatsUpdateEventFlowUseCase: AccountUpdateStatsEventUseCase,
    private val updateAccountBalanceUseCase: AccountBalanceSyncer,
    private val updateTradingAccountPropertiesUseCase: AccountLeverageSync,
    private val shouldShowInAppReviewUseCase: ReviewEligibility,
    private val updateLastInAppReviewDateTimeUseCase: ReviewTimestampSaver,
    private val loadAllInstrumentsUseCase: AccountItem,
    private val getTransactionHistoryUseCase: TransactionHistoryFilteredUseCase,
    private val portfolioInteractor: PortfolioStatsManager,
    private val garsaRenLoadingTracker: PlatformScreenLoadTrace,
    private val quotesLoadingTracker: SymbolsLoadTrace,
    getStoredNotificationListUseCase: GetStoredNotificationListUseCase,
    needShowingPartnershipPopUpUseCase: PartnershipNotificationStatus,
    getUnreadBankPromoNotificationUseCase: BankProPromoNotificationFinder,
    subscriptionDataRepository: SubscriptionRepository,
    router: GarsaRenRouter,
    platformAccountComponent: PlatformAccountComponent,
    private val quotesComponent: QuotesViewModel,
    tradesComponent: TradesViewModel,
    historyComponent: HistoryComponent,
    appBarComponent: AppBarComponent
) : CompositeViewModel<TradingPlatformState, GarsaRen.Action>(
    components = arrayOf(
        appBarComponent,
        platformAccountComponent,
        quotesComponent,
        tradesComponent,
        historyComponent
    ),
    savedStateHandle = savedStateHandle,
    initialState = {
        TradingPlatformState()
    }
) {
    companion object

    // Id of the last executed position and the job that shows its execution event
    private var executedPositionJob: Pair<Long, Job?> = 0L to null

    // Set once in init, after the load trace starts. showLoadingScreen and showStoppedScreen only
    // forward a SyncState to it.
    private val screenStateController: ScreenStateController

    init {
        garsaRenLoadingTracker.startFromTradingScreen()

        // The lambda lets the controller ask for price resubscription for an account and a list of
        // symbols, always tagged "PNL".
        screenStateController = ScreenStateController(viewModelScope, accountInteractor, subscriptionDataRepository) { accountId, symbolNames ->
            requestForSymbolPricesResubscriptionUseCase(accountId, symbolNames, "PNL") }

        // If loading notifications fails, no popup is shown, but the transaction history request
        // below still runs.
        viewModelScope.launch {
            val outcome = getStoredNotificationListUseCase()
            if (outcome is Outcome.Success) {
                val notifications = outcome.data
                val showPartnership = needShowingPartnershipPopUpUseCase(notifications)
                // The first part of the pair decides whether the popup appears, and the second
                // part is passed to the router.
                if (showPartnership.first) router.showPartnershipPopUp(showPartnership.second)

                getUnreadBankPromoNotificationUseCase(notifications)?.also { notification ->
                    router.showBankPromoPopUp(notification.id)
                }
            }

            // Called with true after the popup checks, whatever the notification outcome was. Its
            // result is not used.
            getTransactionHistoryUseCase(true)
        }

        selectInitialAccount()

        // Every collector below runs in viewModelScope, so all of them stop when the ViewModel is
        // cleared.
        collectPortfolioStats()
        collectExecutionEvents()
        collectAccountStats()
        observeSolaceConnection()
        observeTradingStatus()
        observePositionClosed()
        observeExecutedPositions()
    }

    override suspend fun reduce(action: GarsaRen.Action, model: TradingPlatformState) {
        when (action) {
            GarsaRen.Action.ReloadAllInstruments -> {
                // Reruns the instrument load with the last stored status. It does nothing while no
                // trading status has arrived yet (details are null).
                model.tradingStatusDetails?.let { handleTradingStatus(it) }
            }
            GarsaRen.Action.UpdateInAppReview -> {
                updateLastInAppReviewDateTimeUseCase()
            }
        }
    }

    private fun handleInitialParams() {
        // remove, not get, so the params act once: a later successful reload finds null and does
        // not reopen the instrument or group. Other param types are consumed and ignored.
        savedStateHandle.remove<GarsaRenParams?>("ARGUMENT_TRADING_PLATFORM_PARAMS")?.let { params ->
            when (params) {
                is GarsaRenParams.OpenInstrument -> action(Quotes.Action.OpenInstrumentDetails(params.symbol))
                is GarsaRenParams.OpenTradeGroup -> action(Quotes.Action.ChangeGroup(params.tradeGroup))
                else -> Unit
            }
        }
    }

    // Loads all instruments for the status's account. On success it applies the initial params. On
    // any error it cancels both load traces, which stay running on success.
    private suspend fun handleTradingStatus(tradingStatusDetails: TradingStatusDetails) {
        quotesLoadingTracker.start(tradingStatusDetails.accountType)
        val edgeAccId = tradingStatusDetails.accountId.toEdgeAccId()
        val outcome = loadAllInstrumentsUseCase(edgeAccId)
        if (outcome is Outcome.Success) {
            handleInitialParams()
        }
        // Setting isHandled here makes the next check skip the cause, so a connection error sends
        // only ConnectionError. Another RemoteError that is not yet handled sends UnknownError. An
        // error that was already handled sends no action at all.
        if (outcome is Outcome.Error && outcome.cause is ConnectionError) {
            (outcome.cause as ConnectionError).isHandled = true
            val errorType = (outcome.cause as ConnectionError).type
            quotesComponent.action(Quotes.Action.ConnectionError)
        }
        if (outcome is Outcome.Error && !(outcome.cause as RemoteError<*>).isHandled) {
            (outcome.cause as RemoteError<*>).isHandled = true
            val error = outcome.cause as RemoteError<*>
            quotesComponent.action(Quotes.Action.UnknownError)
        }
        if (outcome is Outcome.Error) {
            val error = outcome.cause as RemoteError<*>
            quotesLoadingTracker.cancel()
            garsaRenLoadingTracker.cancel()
        }
    }

    private fun launchExecutedPositionEvent(data: PositionData) {
        // The id and job replace the previous pair without cancelling the earlier job, so only the
        // newest execution can be cancelled by a close.
        executedPositionJob = data.positionId to viewModelScope.launch {
            // The 200 ms delay gives observePositionClosed time to cancel this message if the same
            // position closes at once. The units flag is read after the delay, and it is false
            // when there is no status.
            delay(200L)
            val isUnitTradingMode = currentModel.tradingStatusDetails?.isTradingSizeInUnits ?: false
            event(GarsaRenEventMapper.mapToShowOrderIsExecuted(data, isUnitTradingMode))
        }
    }

    private fun selectInitialAccount() {
        viewModelScope.launch {
            // Arguments are removed so the account passed in is used only once. If there is none,
            // the last selected account is used instead.
            val accountLogin: TradingAccount? = savedStateHandle.remove<TradingAccount>("ARGUMENT_TRADING_ACCOUNT_LOGIN")
            val accountFromArguments: AccountId? = accountLogin?.let { AccountPlatformFactory.getEdgeAccId(it) }
            val accountId = accountFromArguments ?: getDefaultEdgeAccountUseCase()?.id
            // If neither source gives an id, no switch happens. The portfolio still starts after
            // this line either way.
            accountId?.let { selectAccountUseCase(it) }

            portfolioInteractor.start()
        }
    }

    private fun showLoadingScreen() {
        screenStateController.setScreenState(SyncState.Started)
    }

    private fun collectExecutionEvents() {
        viewModelScope.launch {
            // Each execution event updates the balance of the account that came with it, not
            // necessarily the one shown.
            getExecutionEventsFlowForCurrentAccountUseCase().collect { (accountId, event) ->
                updateAccountBalanceUseCase(accountId, event.event)
            }
        }
    }

    private fun collectAccountStats() {
        viewModelScope.launch {
            getAccountStatsUpdateEventFlowUseCase().collect { accountStats ->
                updateTradingAccountPropertiesUseCase(accountStats)
            }
        }
    }

    private fun observeExecutedPositions() {
        // Each executed trade goes to launchExecutedPositionEvent, which overwrites
        // executedPositionJob.
        getExecutedTradeUseCase().onEach(::launchExecutedPositionEvent).launchIn(viewModelScope)
    }

    private fun collectPortfolioStats() {
        portfolioInteractor.portfolioStats
            .filterNotNull()
            .map { portfolioStats ->
                val builder = "Portfolio stats(\n"
                // trimIndent removes the shared leading spaces, so every field line starts with
                // its tab.
                val dataString = """
                        ${"\tAccountType: ${portfolioStats.accountType}"}
                        ${"\tPlatform: ${portfolioStats.accountType.platformName()}"}
                        ${"\tLogin: ${portfolioStats.account.login}"}
                        )
                        
                        """.trimIndent()
                // For example, the result is "Portfolio stats(\n\tAccountType: X\n\tPlatform:
                // ...\n\tLogin: ...\n)…". distinctUntilChanged then stops repeat analytics events
                // when the same stats are emitted again.
                builder + dataString
            }
            .distinctUntilChanged()
            .onEach { statsAsString ->
                sendEvent(
                    GarsaRenOpenedEvent.instance,
                    listOf(EventParameter("portfolio_stats", statsAsString)),
                    listOf(AnalyticsProvider.FIREBASE)
                )
            }
            .launchIn(viewModelScope)
    }

    private fun observePositionClosed() {
        getPositionClosedEventUseCase()
            .onEach { position ->
                val (executedPositionId, job) = executedPositionJob
                // A close of the position that was just executed cancels its pending "executed"
                // message if it arrives within the 200 ms delay. After the job has finished,
                // cancel has no effect.
                if (position.partiallyClosedPositionId == executedPositionId) {
                    job?.cancel()
                }

                // With no trading status, the currency is empty and sizes are shown as not in
                // units.
                val accountCurrency = currentModel.tradingStatusDetails?.accountCurrency.orEmpty()
                val isUnitTradingMode = currentModel.tradingStatusDetails?.isTradingSizeInUnits ?: false
                event(GarsaRenEventMapper.mapToShowTradeIsClosedEvent(
                    position,
                    accountCurrency,
                    isUnitTradingMode
                ))
                if (shouldShowInAppReviewUseCase(position)) {
                    // This delay suspends the onEach collector, so the next closed-position event
                    // waits until the review event has been sent.
                    delay(4000)
                    event(GarsaRen.Event.ShowInAppReview)
                }
            }.launchIn(viewModelScope)
    }

    // Only connected (true) emissions pass. Every reconnect shows the loading state and rereads
    // the trading settings. If reading them fails, the trading mode stays as it was.
    private fun observeSolaceConnection() {
        getSolaceConnectionFlowUseCase()
            .filter { it }
            .onEach {
                showLoadingScreen()
                val tradingSettings = getTradingSettingsUseCase()
                if (tradingSettings is Outcome.Success) {
                    val settingsNotNull = tradingSettings.data
                    // One-click takes priority over quick. For example, oneClick true and quick
                    // true gives OneTap, oneClick false and quick false gives Regular, and
                    // oneClick false and quick true gives Quick. All three carry the units flag.
                    val tradingMode = when {
                    settingsNotNull.isOneClickTradingEnabled -> TradingSizeMode.OneTapSizeMode(settingsNotNull.isTradeSizeInUnits)
                    !settingsNotNull.isQuickTradingEnabled -> TradingSizeMode.RegularSizeMode(settingsNotNull.isTradeSizeInUnits)
                    else -> TradingSizeMode.QuickSizeMode(settingsNotNull.isTradeSizeInUnits)
                }
                    accountInteractor.setTradingMode(tradingMode)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeTradingStatus() {
        // combine emits again when either flow changes. A reconnect with an unchanged status
        // therefore reloads instruments, while status changes are deduplicated and debounced
        // first.
        combine(
            accountInteractor.tradingStatus
                .distinctUntilChanged()
                .debounce(AVERAGE_HUMAN_REACTION_DURATION),
            getSolaceConnectionFlowUseCase()
        ) { status, isSolaceConnected ->
            val tradingStatusDetails = status?.let { TradingStatusDetails(it) }
            // The model is updated even while disconnected, and a null status clears the details.
            // The load below runs only when both are present.
            setModel { copy(tradingStatusDetails = tradingStatusDetails) }
            if (tradingStatusDetails != null && isSolaceConnected) {
                handleTradingStatus(tradingStatusDetails)
            }
        }.launchIn(viewModelScope)
    }

    private fun showStoppedScreen() {
        screenStateController.setScreenState(SyncState.Stopped)
    }

    override fun onCleared() {
        // The stopped state and trace cancellation happen before super.onCleared.
        showStoppedScreen()
        garsaRenLoadingTracker.cancel()
        quotesLoadingTracker.cancel()
        super.onCleared()
    }
}
