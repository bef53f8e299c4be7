/*
 * Holds the trading app bar's view state and keeps it in step with portfolio statistics, the
 * retesting timer and user actions. onInit starts two flow observers in the component scope, and
 * each emission is folded into the view state through setView. reduce handles segment switching,
 * the retesting bottom sheet and the repeat-test request. The portfolio observer and the timer
 * collector touch different ViewState fields, so their updates do not overwrite each other.
 */
package com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel

import analytics.events.HistoryOpened
import analytics.events.QuotesOpenedEvent
import analytics.events.TradesOpenedEvent
import analytics.events2.AnalyticsProvider
import analytics.events2.sendEvent
import app.portfolio.stats.PortfolioStatsManager
import app.survey.retesting.GetRetestingPermission
import app.survey.retesting.RetestingTimerProvider
import app.util3.equalsIgnoreScale
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.ComponentBase
import com.pelmemex.feature.accounts.jwt.presentation.utils.accountTypeByResourceProvider
import com.pelmemex.feature.survey.mivifen.domain.model.AppropriatenessRetestingPermission
import com.pelmemex.feature.survey.mivifen.domain.model.RetestingTimer
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.toPriceTextOrZero
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarComponentData.Action
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarComponentData.Event
import com.pelmemex.feature.trading.portfolio.domain.model.PortfolioStats
import survey.retest.mapping.AppBarModelState
import survey.retest.mapping.toRetestingTimerUi
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AppBarComponent @Inject constructor(
    private val portfolioStatsSource: PortfolioStatsManager,
    private val resourceProvider: ResourceProvider,
    private val retestingTimerSource: RetestingTimerProvider,
    private val retestingPermissionUseCase: GetRetestingPermission,
    private val router: AppBarRouter,
) : ComponentBase<Action, AppBarModelState, ViewState>(
    { AppBarModelState },
    { ViewState(isLoading = true) }
) {
    override fun onInit() {
        observePortfolioStats()
        observeRetestingTimer()
    }

    // Each action only changes view state, except for the segment switch, which also sends an
    // analytics event, and the repeat-test click, which may also navigate.
    override suspend fun reduce(action: Action, modelState: AppBarModelState, viewState: ViewState) {
        when (action) {
            is Action.ChangeTradingSegment -> {
                // The segment is read from the current list before the selection changes, so the
                // event reports the segment being opened.
                val segment = viewState.tradingSegmentList.items[action.segmentIndex].data
                sendSegmentEvent(segment)
                setView { selectSegment(action, this) }
            }
            Action.DemoModeWarningClick -> setView { showRetestingBottomSheet(this) }
            Action.HideRetestingBottomSheet -> setView { hideRetestingBottomSheet(this) }
            Action.RepeatTestClick -> {
                // The sheet is closed before the permission request runs, so it stays closed
                // whether the request fails, returns a denial or allows the retest.
                setView { finishRepeatTest(this) }
                val outcome = retestingPermissionUseCase()
                val permission: AppropriatenessRetestingPermission? =
                    if (outcome is Outcome.Success) outcome.data else null
                // Navigation happens only on a successful outcome whose permission has isAllowed
                // set to true; a failure or a null permission does nothing.
                if (permission?.isAllowed == true) router.openMiviFen()
            }
        }
    }

    private fun observePortfolioStats() {
        portfolioStatsSource.portfolioStats
            .onEach { portfolioStats -> setView { applyPortfolioStats(viewState = this, portfolioStats = portfolioStats) } }
            .launchIn(scope)
    }

    private fun applyPortfolioStats(
        viewState: ViewState,
        portfolioStats: PortfolioStats?
    ): ViewState = viewState.copy(
        isLoading = portfolioStats == null,
        portfolio = portfolioStats?.let {
            PlatformAccountPortfolio(
                isSelectedAccount = true,
                accountInfo = PlatformAccountPortfolio.AccountInfo(
                    login = it.account.login,
                    accountType = it.accountType.accountTypeByResourceProvider(resourceProvider),
                    platform = it.accountType.platformName(),
                    currency = it.currency,
                    isDemo = it.isDemo,
                    balance = it.balance.toPriceTextOrZero(it.currency),
                ),
                pnl = it.pnl.toPriceTextOrZero(it.currency, true),
                isPnlShown = !it.pnl.equalsIgnoreScale(BigDecimal.ZERO),
            )
        },
        tradingSegmentList = viewState.tradingSegmentList.map {
            // The segment list is rebuilt on every emission, but only the Trades entry changes;
            // its counter is cleared when the statistics are null.
            formatTradesSegment(portfolioStats, it)
        }
    )

    private fun formatTradesSegment(
        portfolioStats: PortfolioStats?,
        segment: TradingSegment,
    ): TradingSegment {
        return if (segment is TradingSegment.Trades) {
            TradingSegment.Trades(
                tradesCounter = portfolioStats?.let { formatPositionsAndOrders(it) }
            )
        } else {
            segment
        }
    }

    // For example, 3 positions and 2 orders produce "3 • 2".
    private fun formatPositionsAndOrders(portfolioStats: PortfolioStats): String =
        portfolioStats.positionCount.toString() + " " + '\u2022' + " " + portfolioStats.orderCount

    private fun observeRetestingTimer() {
        scope.launch {
            retestingTimerSource()
                .collect(RetestingTimerCollector())
        }
    }

    // Every timer emission, including null, replaces retestingTimer, so a null value removes the
    // timer from the view.
    private inner class RetestingTimerCollector : FlowCollector<RetestingTimer?> {
        override suspend fun emit(value: RetestingTimer?) {
            setView { applyRetestingTimer(this, timer = value) }
        }
    }

    private fun applyRetestingTimer(
        viewState: ViewState,
        timer: RetestingTimer?
    ): ViewState = viewState.copy(
        retestingTimer = timer?.toRetestingTimerUi()
    )

    // The cast holds because this is only called from the ChangeTradingSegment branch of reduce.
    private fun selectSegment(action: Action, viewState: ViewState): ViewState {
        return viewState.copy(
            tradingSegmentList = viewState.tradingSegmentList.copyWithSelected(
                (action as Action.ChangeTradingSegment).segmentIndex
            )
        )
    }

    private fun showRetestingBottomSheet(viewState: ViewState): ViewState =
        viewState.copy(isRetestingBottomSheetShown = true)

    private fun hideRetestingBottomSheet(viewState: ViewState): ViewState =
        viewState.copy(isRetestingBottomSheetShown = false)

    // Has the same effect as hiding the sheet; it is kept separate for the repeat-test path.
    private fun finishRepeatTest(
        viewState: ViewState,
    ): ViewState = viewState.copy(
        isRetestingBottomSheetShown = false,
    )

    private fun sendSegmentEvent(segment: TradingSegment) {
        // The when covers all three TradingSegment subclasses, so adding a segment requires a new
        // event mapping here.
        val event = when (segment) {
            is TradingSegment.Quotes -> QuotesOpenedEvent.instance
            is TradingSegment.Trades -> TradesOpenedEvent.instance
            is TradingSegment.History -> HistoryOpened.INSTANCE
        }

        sendEvent(event, providers = listOf(AnalyticsProvider.FIREBASE))
    }
}
