/*
 * Drives a trading history screen. It loads closed positions page by page for the current account
 * and date range, keeps a total P&L, and turns both into view state. Every action goes through
 * reduce, which updates the model (trading status, date range, total P&L) and the view (item list,
 * price text, calendar selection) with setModel and setView. onInit wires four flows: trading
 * status feeds TradingStatusChanged, paginator states feed PaginationUpdated, a change of account
 * or range dispatches Retry, and a change of total P&L resubscribes to pnlUseCase, whose positions
 * arrive as AddNewItem.
 */
package com.pelmemex.feature.trading.platform.history.presentation

import androidx.lifecycle.SavedStateHandle
import app.components.PriceTextUi
import app.data.PageData
import app.datetime.millis
import app.history.toHistoryItems
import app.history.toPriceTextUi
import edge.toEdgeAccId
import app.trading2.TradingSession
import app.util3.orZero
import com.pelmemex.core.common.FetchError
import com.pelmemex.core.common.PaginationController
import com.pelmemex.core.common.PaginationState
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.core.presentation.component.ComponentBase
import com.pelmemex.feature.trading.platform.history.domain.model.ClosedPosition
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import com.pelmemex.feature.trading.platform.history.presentation.models.getCalendarSelections
import com.pelmemex.feature.trading.platform.history.presentation.HistoryViewState.CalendarSelection
import valrazo.ValraZoState
import historyusecase.DateRangeStore
import historyusecase.HistoryFetchUseCase
import historyusecase.PnlUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * ComponentBase builds the first model and view from the two companion factories, each given the
 * SavedStateHandle.
 */
class HistoryComponent @Inject constructor(
    private val pnlUseCase: PnlUseCase,
    private val historyUseCase: HistoryFetchUseCase,
    private val tradingStatusSource: TradingSession,
    private val historyRouter: HistoryRouter,
    private val dateRangeStore: DateRangeStore,
    @param:DispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) : ComponentBase<History.Action, ValraZoState, HistoryViewState>(
    { initialModel(it) },
    { initialView(it) },
) {

    // The paginator calls loadPage with a page index, and its states return through
    // paginationState, which onInit forwards as PaginationUpdated.
    private val paginator = PaginationController(scope, ::loadPage)

    override suspend fun reduce(
        action: History.Action,
        model: ValraZoState,
        viewState: HistoryViewState,
    ) {
        // Actions come from the view and from the flows set up in onInit.
        when (action) {
            is History.Action.ChangeDateRange -> {
                // The range is saved first so that the next onInit restores it through
                // dateRangeStore.dateRange.
                dateRangeStore.saveDateRange(action.dateRange)
                // This changes model.dateRange, which the restart flow in onInit answers with
                // Retry, so the list reloads from page 0 for the new range.
                applyDateRange(action.dateRange)
            }
            is History.Action.AddNewItem -> {
                val closedPosition = action.closedPosition
                // The bounds are inclusive: with from 1000 and to 2000, a position closed at 2000
                // is shown and one closed at 2001 is dropped.
                val ts = closedPosition.closeDate.millis()

                // Only positions closed inside the selected range are shown
                if (ts in model.dateRange.from()..model.dateRange.to()) {
                    // The position's totalPnl then replaces the total rather than being added to
                    // it, so the P&L flow in onInit resubscribes with the new value.
                    paginator.addNewItem(closedPosition)
                    setModel { withClosedPositionPnl(action, this) }
                    setView { withClosedPositionPriceText(action, model, this) }
                }

            }
            is History.Action.LoadNextPage -> paginator.loadNextPage()
            is History.Action.PaginationUpdated -> withContext(defaultDispatcher) {
                // Mapping runs on the default dispatcher because buildItems deduplicates and maps
                // the whole loaded list on every update.
                PaginationStateReducer(action, model).reduce()
            }

            is History.Action.PnlChanged -> {
                // PnlChanged is dispatched by FirstPnlAction after page 0 loads, which resets the
                // total to the newest position's value.
                setModel { withPnl(action, this) }
                setView { withPnlPriceText(action, model, this) }
            }
            is History.Action.Retry -> paginator.restart()
            is History.Action.TradingStatusChanged -> {
                // The model keeps the whole status, and the view copies only the account currency
                // into the P&L price text.
                setModel { withTradingStatus(action, this) }
                setView { withAccountCurrency(action, this) }
            }
            is History.Action.OpenInstrument -> historyRouter.openInstrumentDetails(
                action.closedPosition.instrumentName,
                requireNotNull(currentModel.tradingStatus)
            )
        }
    }

    // Without a trading status this returns an empty page and skips the use case. Otherwise it
    // reads the model at call time, so each page uses the account and range current when it is
    // fetched.
    private suspend fun loadPage(page: Int): PageData {
        val status = currentModel.tradingStatus ?: return PageData(emptyList())
        val dateRange = currentModel.dateRange
        val accountId = status.accountData.edgeAccId.toEdgeAccId()
        val accountType = status.accountData.accountType

        // Pages are requested in fixed sizes of 20 items, by page index.
        val outcome = historyUseCase(accountId, accountType, dateRange, page, 20)
        // The first page also refreshes the total P&L
        if (outcome is Outcome.Success && page == 0) {
            // The action is built lazily by FirstPnlAction from the page just returned.
            ComponentActions.action(this, FirstPnlAction(outcome.data))
        }
        // An error outcome is thrown, so the paginator shows its error state with Retry.
        return when (outcome) {
            is Outcome.Success -> outcome.data
            is Outcome.Error -> throw if (outcome.cause is ConnectionError) FetchError.ConnectionError else FetchError.UnknownError(null)
        }
    }

    // The model is updated before the view, and the calendar selection is derived from the same
    // range.
    private fun applyDateRange(range: DateRange) {
        setModel { withDateRange(range, this) }
        val selection = CalendarSelection.toCalendarSelection(range)
        setView { withCalendarSelection(range, selection, this) }
    }

    override fun onInit() {
        // The stored range is applied in a coroutine after start-up, replacing the Today default.
        scope.launch { applyDateRange(dateRangeStore.dateRange) }

        // Null statuses are skipped, and a status equal to the previous one dispatches nothing.
        tradingStatusSource.tradingStatus
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { tradingStatus ->
                ComponentActions.action(this) { History.Action.TradingStatusChanged(tradingStatus) }
            }
            .launchIn(scope)

        // The state is cast to PaginationState<ClosedPosition> without a check, and
        // PaginationStateReducer then treats its items as closed positions.
        paginator.paginationState
            .onEach { state ->
                ComponentActions.action(this) { @Suppress("UNCHECKED_CAST") History.Action.PaginationUpdated(state as PaginationState<ClosedPosition>) }
            }
            .launchIn(scope)

        // Paging restarts whenever the account or the date range changes
        modelState
            .mapNotNull { model -> model.tradingStatus?.let { it to model.dateRange } }
            .distinctUntilChanged()
            .onEach { ComponentActions.action(this) { History.Action.Retry } }
            .launchIn(scope)

        // Newly closed positions are observed relative to the current total P&L
        modelState
            .distinctUntilChanged { a, b -> a.hasSamePnl(b) }
            .transformLatest { emitAll(pnlUseCase(it.currentTotalPnl)) }
            .onEach { ComponentActions.action(this) { History.Action.AddNewItem(it) } }
            .launchIn(scope)
    }

    // Converts the paginator's domain state into a state holding HistoryItemUi. The model snapshot
    // passed in supplies the currency and the units flag.
    private inner class PaginationStateReducer(
        private val action: History.Action, private val summary: ValraZoState
    ) {

        fun reduce() {
            // States that carry data are rebuilt around buildItems. EmptyContent, Idle and
            // InitialLoading pass through unchanged, and InitialError is rebuilt with the same
            // error to get the UI item type.
            val state: PaginationState<HistoryItemUi> = when (val state = (action as History.Action.PaginationUpdated).paginationState) {
                is PaginationState.AllContentLoaded -> PaginationState.AllContentLoaded(buildItems(state.data))
                is PaginationState.Content -> PaginationState.Content(buildItems(state.data))
                is PaginationState.EmptyContent -> state
                is PaginationState.ErrorLoadingNextPage -> PaginationState.ErrorLoadingNextPage(
                    buildItems(state.data), state.error
                )
                is PaginationState.Idle -> state
                is PaginationState.InitialError -> PaginationState.InitialError(state.error)
                is PaginationState.InitialLoading -> state
                is PaginationState.LoadingNextPage -> PaginationState.LoadingNextPage(buildItems(state.data))
            }
            setView { withPagination(state, this) }
        }

        // Drops duplicate positions before mapping them to list items
        private fun buildItems(data: Iterable<ClosedPosition>): ImmutableList<HistoryItemUi> {
            // distinctBy keeps the first item for each positionId, so [A(1), B(2), A'(1)] becomes
            // [A, B]. The units flag falls back to false when there is no status.
            return data.distinctBy { it.positionId }.toHistoryItems(
                summary.tradingStatus?.accountData?.currency ?: "",
                summary.tradingStatus?.isTradingSizeInUnits ?: false,
            )
        }
    }

    // Acts as a deferred action factory for ComponentActions.action. It takes the total P&L from
    // the first item of the page.
    private class FirstPnlAction(
        private val data: PageData
    ) : () -> Component.Action {
        /**
         * If the page is empty or its first item is not a ClosedPosition, orZero supplies the
         * value.
         */
        override fun invoke(): Component.Action = History.Action.PnlChanged((data.list.firstOrNull() as? ClosedPosition)?.totalPnl.orZero())
    }

    companion object {
        /**
         * The model starts on DateRange.Today until onInit applies the stored range.
         */
        private fun initialModel(handle: SavedStateHandle) = ValraZoState(
            dateRange = DateRange.Today,
        )

        private fun initialView(handle: SavedStateHandle): HistoryViewState {
            // The view starts Idle, with a zero price text of "0" and ".00" and the first calendar
            // entry selected.
            val selections = getCalendarSelections()
            return HistoryViewState(
                itemsState = PaginationState.Idle,
                currentTotalPnl = PriceTextUi(
                    integer = "0",
                    decimal = ".00",
                    state = PriceTextUi.PriceSign.ZERO
                ),
                calendarSelection = selections[0],
                calendarSelections = selections,
            )
        }

        /**
         * Used as the equality test in the P&L flow, so model changes that leave currentTotalPnl
         * unchanged do not restart the pnlUseCase subscription.
         */
        private fun ValraZoState.hasSamePnl(other: ValraZoState): Boolean =
            currentTotalPnl == other.currentTotalPnl

        private fun withTradingStatus(
            action: History.Action,
            model: ValraZoState,
        ): ValraZoState = model.copy(tradingStatus = (action as History.Action.TradingStatusChanged).tradingStatus)

        private fun withAccountCurrency(
            action: History.Action,
            viewState: HistoryViewState,
        ): HistoryViewState {
            // Only the currency changes; the amount already shown is kept.
            val ccy = (action as History.Action.TradingStatusChanged).tradingStatus.accountData.currency
            return viewState.copy(currentTotalPnl = viewState.currentTotalPnl.copy(currency = ccy))
        }

        private fun withDateRange(
            range: DateRange,
            model: ValraZoState,
        ): ValraZoState = model.copy(dateRange = range)

        /**
         * For a Custom range, the custom entry in the list is replaced by the new selection, so
         * the chooser shows the chosen dates. Any other range only changes which entry is
         * selected.
         */
        private fun withCalendarSelection(
            range: DateRange,
            selection: CalendarSelection,
            viewState: HistoryViewState,
        ): HistoryViewState = when (range) {
            is DateRange.Custom -> viewState.copy(
                calendarSelection = selection,
                calendarSelections = viewState.calendarSelections.map {
                    when (it.isCustom) {
                        true -> selection
                        else -> it
                    }
                }.toImmutableList()
            )
            else -> viewState.copy(calendarSelection = selection)
        }

        /**
         * The model total is overwritten with the new position's totalPnl.
         */
        private fun withClosedPositionPnl(
            action: History.Action, model: ValraZoState
        ): ValraZoState = model.copy(currentTotalPnl = (action as History.Action.AddNewItem).closedPosition.totalPnl)

        private fun withClosedPositionPriceText(
            action: History.Action,
            model: ValraZoState,
            viewState: HistoryViewState,
        ): HistoryViewState {
            val pnl = (action as History.Action.AddNewItem).closedPosition.totalPnl
            // The currency is null while no trading status has arrived.
            val orderCCY = model.tradingStatus?.accountData?.currency
            return viewState.copy(currentTotalPnl = pnl.toPriceTextUi(orderCCY))
        }

        private fun withPnl(action: History.Action, model: ValraZoState): ValraZoState =
            model.copy(currentTotalPnl = (action as History.Action.PnlChanged).pnl)

        private fun withPnlPriceText(
            action: History.Action,
            model: ValraZoState,
            viewState: HistoryViewState,
        ): HistoryViewState {
            // Formatted with the account currency, as in withClosedPositionPriceText, so both
            // paths show the total the same way.
            val pnl = (action as History.Action.PnlChanged).pnl
            val orderCCY = model.tradingStatus?.accountData?.currency
            return viewState.copy(currentTotalPnl = pnl.toPriceTextUi(orderCCY))
        }

        /**
         * The view holds the mapped state as is, including error states, so the list can show
         * Retry.
         */
        private fun withPagination(
            paginationState: PaginationState<HistoryItemUi>,
            viewState: HistoryViewState,
        ): HistoryViewState = viewState.copy(itemsState = paginationState)
    }
}
