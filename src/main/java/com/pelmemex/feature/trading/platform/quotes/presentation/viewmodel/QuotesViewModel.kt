/*
 * Drives the quotes list: onInit connects four flows, the paginator's state to the shown list, the
 * session's trading status to the account's groups, open trades to positions by instrument name,
 * and live bid/ask prices to the loaded rows. reduce turns each user action into view changes,
 * paginator resets, navigation, events or calls to the order, position and favourite use cases.
 * The model's groupsContent holds the groups and the selected index, and loadSelected reads it to
 * pick what the paginator loads, so every group or sub-group change stores that content before
 * calling it. The tradingStatus field is set from the session flow; margin, favourite, order and
 * navigation actions return without effect while it is null, and the search loader yields null
 * then.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import account.usecase.CurrentAccountUseCase
import androidx.compose.runtime.mutableStateListOf
import app.favorites.AddFavoriteUseCase
import app.favorites.RemoveFavoriteUseCase
import app.history.toPriceTextUi
import app.sync.state.SyncState
import app.trading.ClosePositionUseCase
import app.trading.PercentageCalculator
import app.trading.PlaceOrderUseCase
import app.trading.TradesDataUseCase
import app.trading2.TradingSession
import app.uikit.button.OrderSide
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.ComponentBase
import com.pelmemex.feature.trading.core.domain.model.TradingGroup
import com.pelmemex.feature.trading.platform.quotes.domain.repository.QuotesRepository
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesPaginator.State
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.FundDetailsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.InstrumentUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.OrderDetailsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.decreaseVolume
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.increaseVolume
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.isFavoritesSelected
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.toInstrumentUI
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.update
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.updateVolume
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.updateWithBidAsk
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.updateWithMargin
import com.pelmemex.shared.trading.domain.model.TradingStatus
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pricing.subscriptions.ObservingStartedUseCase
import pricing.subscriptions.PriceUpdatesFlowUseCase
import pricing.subscriptions.SubscribeSymbolsRequestUseCase
import quotes.subscription.QuotesSubscriptionManager

/**
 * The quotes list of the trading platform screen: the account's instrument groups, the instruments
 * of the selected group or sub-group (or of a search) page by page with live prices, and the
 * order, favourite and position actions started from a row.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class QuotesViewModel @Inject constructor(
    private val quotesRepository: QuotesRepository,
    private val tradingSession: TradingSession,
    private val tradesDataUseCase: TradesDataUseCase,
    private val pricesFlow: PriceUpdatesFlowUseCase,
    private val subscribeSymbolsUseCase: SubscribeSymbolsRequestUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val closePositionUseCase: ClosePositionUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val resourceProvider: ResourceProvider,
    private val router: QuotesRouter,
    private val currentAccountUseCase: CurrentAccountUseCase,
    private val volumeCalculator: PercentageCalculator,
    observingStarted: ObservingStartedUseCase,
) : ComponentBase<Quotes.Action, QuotesModelState, QuotesViewState>(
    { QuotesModelState() },
    { QuotesViewState() },
) {

    // The last trading status seen; null until the session reports one.
    private var tradingStatus: TradingStatus? = null

    // Read afresh at each call, so row mapping and volume steps follow the latest status; it is
    // false while no status has arrived.
    private val isTradingSizeInUnits: Boolean
        get() = tradingStatus?.isTradingSizeInUnits == true

    // The shown rows' prices, asked for again whenever the price subscriptions start over (a reconnect's clean start).
    private val subscriptions = QuotesSubscriptionManager(
        { accountId, names -> subscribeSymbolsUseCase(accountId, names, REQUESTER_TAG) }, scope, tradingSession, observingStarted,
    )

    // Each loader gets an id or a query, a page number and a page size from the paginator; the
    // search loader yields null when no trading status is known yet. The mapper turns each fetched
    // page into rows with the size mode current at that moment.
    private val paginator = QuotesPaginator(
        groupLoader = { id, page, size -> quotesRepository.getInstrumentsByGroupId(id, page, size) },
        subGroupLoader = { id, page, size -> quotesRepository.getInstrumentsBySubGroupId(id, page, size) },
        searchLoader = { query, page, size ->
            tradingStatus?.let { quotesRepository.searchInstruments(it.accountData.edgeAccId, page, size, query) }
        },
        instrumentMapper = { list -> list.map { it.toInstrumentUI(isTradingSizeInUnits, resourceProvider) } },
        onInstrumentsUpdated = {},
    )

    override fun onInit() {
        // Every paginator state, including the error states set by reset, becomes the view's
        // listState, so the list changes only through the paginator.
        paginator.state.onEach { setView { copy(listState = it) } }.launchIn(scope)
        // The status is stored before anything else, so the later steps and the actions see it.
        // distinctUntilChanged on the login refetches groups only when the account changes, and
        // flatMapLatest drops the previous account's groups flow; for example, two statuses with
        // the same login keep one groups flow, while a new login starts another.
        tradingSession.tradingStatus.filterNotNull()
            .onEach { tradingStatus = it }
            .map { it.accountData.edgeAccId.login }
            .distinctUntilChanged()
            .flatMapLatest { quotesRepository.getTradingGroups(it) }
            .onEach { showGroups(it) }
            .launchIn(scope)
        // Open positions by instrument name, for the close, modify and trades actions of a row.
        tradesDataUseCase().filterNotNull()
            .onEach { data -> setModel { copy(positionDataMap = data.positionDataList.groupBy { it.tradeData.symbolName }) } }
            .launchIn(scope)
        // Each batch updates the row of every symbol in it. updateInstrument stops for a symbol
        // the paginator returns no updated row for, and a visible order sheet for that symbol is
        // passed the updated row too.
        pricesFlow().onEach { prices ->
            prices.values.forEach { bidAsk -> updateInstrument(bidAsk.symbol) { it.updateWithBidAsk(bidAsk) } }
        }.launchIn(scope)
    }

    // model and viewState are the states at the time the action arrived; helpers such as
    // loadSelected and updateMargin read currentModel and currentView instead, which include
    // changes made earlier in the same action.
    override suspend fun reduce(action: Quotes.Action, model: QuotesModelState, viewState: QuotesViewState) {
        when (action) {
            is Quotes.Action.Search -> search(action.query)
            // Leaving search restores the stored groupsContent and reloads the selected group.
            // Entering search only shows an empty query, and the old list stays until a Search
            // action resets the paginator.
            Quotes.Action.ToggleSearch -> if (viewState.groupsState is GroupsState.Search) {
                setView { copy(groupsState = model.groupsContent) }
                loadSelected()
            } else {
                setView { copy(groupsState = GroupsState.Search("")) }
            }
            is Quotes.Action.ChangeGroup -> selectGroup(model, action.title)
            is Quotes.Action.ChangeSubGroup -> selectSubGroup(model, action.title)
            // Fetches the next page of whatever type the paginator was last reset to: group,
            // sub-group or search.
            Quotes.Action.LoadMore -> paginator.loadNewPage()
            Quotes.Action.Restart -> loadSelected()
            // Both error actions replace the list with an error state; Restart or a group change
            // loads the list again.
            Quotes.Action.ConnectionError -> paginator.reset(State.Error.ConnectionError)
            Quotes.Action.UnknownError -> paginator.reset(State.Error.UnknownError)
            is Quotes.Action.ChangeScreenState -> {
                // The subscriptions learn every screen state, and only Started also refreshes the
                // paginator.
                subscriptions.setScreenState(action.screenState)
                if (action.screenState == SyncState.Started) paginator.refresh()
            }
            is Quotes.Action.ChangeVisibleInstrumentNames -> subscriptions.setInstrumentNames(action.instrumentNames)
            is Quotes.Action.IncreaseVolume -> {
                // The row, and the sheet if it is open for this row, gets the new volume first,
                // because updateMargin reads the volume from the sheet; the reverse order would
                // price the previous volume.
                updateInstrument(action.instrumentName) { it.increaseVolume(isTradingSizeInUnits, resourceProvider) }
                updateMargin(action.instrumentName)
            }
            is Quotes.Action.DecreaseVolume -> {
                updateInstrument(action.instrumentName) { it.decreaseVolume(isTradingSizeInUnits, resourceProvider) }
                updateMargin(action.instrumentName)
            }
            is Quotes.Action.ChangeVolume -> {
                updateInstrument(action.instrumentName) {
                    it.updateVolume(action.volume, isTradingSizeInUnits, false, resourceProvider)
                }
                updateMargin(action.instrumentName)
            }
            // The entered text is kept as it is when the field loses focus.
            is Quotes.Action.VolumeFocusLost -> Unit
            is Quotes.Action.SwipeInstrument -> updateInstrument(action.instrumentName) { it.copy(isSwiped = action.isSwiped) }
            is Quotes.Action.AddToFavorites -> changeFavorite(action.instrumentName, true)
            is Quotes.Action.RemoveFromFavorites -> changeFavorite(action.instrumentName, false)
            is Quotes.Action.OpenInstrumentDetails -> tradingStatus?.let { status ->
                val instrument = findInstrument(action.instrumentName)
                // The volume text and the favourite flag come from the loaded row; a name with no
                // loaded row passes an empty volume and false.
                router.openInstrumentDetails(
                    action.instrumentName, status, instrument?.volumeUi?.value.orEmpty(), instrument?.isFavorite == true
                )
            }
            is Quotes.Action.OpenCreatingOrderScreen -> tradingStatus?.let {
                // The volume text is taken unparsed from the action's row, as the user left it.
                router.openCreatingOrder(action.instrumentUi.name, action.instrumentUi.volumeUi.value, action.orderSide, it)
            }
            is Quotes.Action.OpenOrderDetails -> {
                // The sheet must be visible before updateMargin runs, since it returns unless
                // currentView holds a visible sheet for that instrument.
                setView {
                    copy(orderDetailsState = OrderDetailsState.Visible(action.orderSide, action.instrumentUi, action.instrumentUi.volumeUi.labelResId))
                }
                updateMargin(action.instrumentUi.name)
            }
            Quotes.Action.CloseOrderDetails -> setView { copy(orderDetailsState = OrderDetailsState.Hidden) }
            is Quotes.Action.CreateQuickOrder -> createOrder(model, action.instrumentUi, action.orderSide)
            Quotes.Action.CloseFundPopup -> setView { copy(fundsDetailsState = FundDetailsState.Hidden) }
            // Each funds popup button hides the popup before it navigates or sends its event.
            Quotes.Action.OnDepositClick -> {
                setView { copy(fundsDetailsState = FundDetailsState.Hidden) }
                event(Quotes.Event.OpenFunds)
            }
            Quotes.Action.OnTransferFromWalletClick -> {
                setView { copy(fundsDetailsState = FundDetailsState.Hidden) }
                // hasPoa is false when the model holds no fund details.
                router.openTransfer(model.fundDetails?.hasPoa == true)
            }
            Quotes.Action.OnContactClick -> {
                setView { copy(fundsDetailsState = FundDetailsState.Hidden) }
                router.openContactSupport()
            }
            is Quotes.Action.ClosePosition -> {
                // singleOrNull gives null for no position as well as for several, so an instrument
                // with none also opens the trades list. For example, two EURUSD positions open the
                // trades list, while exactly one opens the close dialog.
                val positions = model.positionDataMap[action.instrumentName].orEmpty()
                val position = positions.singleOrNull()
                // Several positions of one instrument are closed one by one from the trades list.
                if (position == null) {
                    event(Quotes.Event.OpenTrades(action.instrumentName))
                } else {
                    // The dialog carries the position id as text, which ConfirmClosePosition
                    // matches against each position's id; the size follows the current units mode,
                    // and a missing close price shows as empty.
                    setView {
                        copy(
                            closeTradeDialogState = CloseTradeDialogState.VisibleCloseTradeDialogState(
                                position.positionId.toString(),
                                position.size(isTradingSizeInUnits).toPlainString(),
                                position.closePrice?.toPlainString().orEmpty(),
                                position.profit.toPriceTextUi(null),
                            )
                        )
                    }
                }
            }
            is Quotes.Action.ConfirmClosePosition -> {
                // The dialog hides first. The position is then looked up by id across all
                // instruments in the latest trades data, so one that has left that data by now is
                // not closed and nothing is reported.
                setView { copy(closeTradeDialogState = CloseTradeDialogState.HiddenCloseTradeDialogState) }
                model.positionDataMap.values.flatten().find { it.positionId.toString() == action.positionId }
                    ?.let { closePositionUseCase(it, ClosePositionUseCase.OrderType2.Quotes) }
            }
            Quotes.Action.DisappearCloseTradeDialog ->
                setView { copy(closeTradeDialogState = CloseTradeDialogState.HiddenCloseTradeDialogState) }
            is Quotes.Action.ModifyPosition -> {
                // The same rule as ClosePosition applies: only a single open position goes to the
                // modify screen.
                val position = model.positionDataMap[action.instrumentName].orEmpty().singleOrNull()
                // Several positions of one instrument are modified one by one from the trades list.
                if (position == null) event(Quotes.Event.OpenTrades(action.instrumentName)) else router.openModifyPosition(position)
            }
            is Quotes.Action.OpenTrades -> event(Quotes.Event.OpenTrades(action.instrumentName))
            is Quotes.Action.OpenPositionDetails -> event(Quotes.Event.OpenTrades(action.instrumentName))
            Quotes.Action.ClosePositionDetails ->
                setView { copy(positionDetailsState = PositionDetailsState.HiddenPositionDetailsState) }
        }
    }

    // Keeps the selected group by name when the groups are reported again.
    private suspend fun showGroups(groups: List<TradingGroup>) {
        // The tab row needs a group to mark: until the symbols are stored the row keeps its loading state.
        if (groups.isEmpty()) return
        // The name of the group selected before, or null when there were no groups or the index is
        // out of range.
        val selectedName = currentModel.groupsContent.groups.getOrNull(currentModel.groupsContent.selectedIndex)?.name
        // indexOfFirst gives -1 when that name is gone or null, and this is coerced to the first
        // group. For example, with B selected and new groups [C, B] the index is 1; with [C, D] it
        // is 0.
        val content = GroupsState.Content(
            groups.map { group ->
                GroupsState.Content.Group(
                    group.id,
                    group.name,
                    group.subGroups.map { GroupsState.Content.Group.SubGroup(it.id, it.name, it.icon) },
                    0,
                )
            },
            groups.indexOfFirst { it.name == selectedName }.coerceAtLeast(0),
        )
        // The model is updated even during search, so leaving search shows the new groups.
        setModel { copy(groupsContent = content) }
        // While searching, neither the tabs nor the list change.
        if (currentView.groupsState !is GroupsState.Search) {
            setView { copy(groupsState = content) }
            loadSelected()
        }
    }

    // An unknown title is ignored. Otherwise the model, the tabs and then the list follow the new
    // index, in that order, because loadSelected reads the model.
    private suspend fun selectGroup(model: QuotesModelState, title: String) {
        val index = model.groupsContent.groups.indexOfFirst { it.name == title }
        if (index < 0) return
        val content = model.groupsContent.copy(selectedIndex = index)
        setModel { copy(groupsContent = content) }
        setView { copy(groupsState = content) }
        loadSelected()
    }

    // Only the selected group's sub-group index changes, matched by title within that group; an
    // unknown title is ignored.
    private suspend fun selectSubGroup(model: QuotesModelState, title: String) {
        val group = model.groupsContent.groups.getOrNull(model.groupsContent.selectedIndex) ?: return
        val index = group.subGroups.indexOfFirst { it.name == title }
        if (index < 0) return
        val content = model.groupsContent.copy(
            groups = model.groupsContent.groups.map { if (it == group) it.copy(selectedSubGroupIndex = index) else it }
        )
        setModel { copy(groupsContent = content) }
        setView { copy(groupsState = content) }
        loadSelected()
    }

    // The query is shown at once. A blank query, such as two spaces, reloads the selected group
    // while the search field stays open; any other query resets the paginator to an empty search
    // list.
    private suspend fun search(query: String) {
        setView { copy(groupsState = GroupsState.Search(query)) }
        if (query.isBlank()) loadSelected()
        else paginator.reset(State.Content(mutableStateListOf(), State.Content.Type.Search(query), true))
    }

    // Loads the first page of the selected group, or of its selected sub-group when it has any.
    private suspend fun loadSelected() {
        // Without groups, or with an out-of-range index, nothing is loaded.
        val group = currentModel.groupsContent.groups.getOrNull(currentModel.groupsContent.selectedIndex) ?: return
        val type = if (group.subGroups.isNotEmpty()) {
            State.Content.Type.SubGroup(group.selectedSubGroup.id)
        } else {
            State.Content.Type.Group(group.id)
        }
        // Each reset starts from a new empty list, so rows of the previous type are not kept.
        paginator.reset(State.Content(mutableStateListOf(), type, true))
    }

    // Returns null when the paginator holds no content state, such as after an error reset, or
    // when no row has that name.
    private fun findInstrument(name: String): InstrumentUi? =
        (paginator.state.value as? State.Content)?.instruments?.find { it.name == name }

    // Changes the row and, when it is the one in the order details sheet, the sheet too.
    private fun updateInstrument(name: String, transform: (InstrumentUi) -> InstrumentUi) {
        // The paginator applies transform to the matching row and returns the new row. On null
        // nothing else changes, and the sheet is updated only when it shows that same instrument.
        val updated = paginator.updateItem({ it.name == name }, transform) ?: return
        (currentView.orderDetailsState as? OrderDetailsState.Visible)
            ?.takeIf { it.instrumentUi.value.name == name }
            ?.update(updated)
    }

    // The order details sheet shows the margin that its order needs and the account's free margin, as the trading
    // service computes them; the sheet's order button waits for enough free margin.
    private suspend fun updateMargin(name: String) {
        // Each guard returns without a request: no sheet open, no status, no current account, a
        // sheet for another instrument, or a volume text that is not a number.
        val sheet = currentView.orderDetailsState as? OrderDetailsState.Visible ?: return
        val status = tradingStatus ?: return
        val account = currentAccountUseCase() ?: return
        val instrument = sheet.instrumentUi.value.takeIf { it.name == name } ?: return
        // Commas become dots, so "1,5" parses as 1.5; text such as "abc" gives null and stops
        // here.
        val amount = instrument.volumeUi.value.replace(',', '.').toBigDecimalOrNull() ?: return
        // The typed amount becomes a stake, using the contract size, the account type and the size
        // mode; this stake, not the text, is what the margin request prices.
        val stake = volumeCalculator(amount, instrument.contractSize, account.accountType, status.isTradingSizeInUnits)
        val margin = quotesRepository.getMarginForOrder(account.tradingCredentials, name, sheet.orderSide, stake)
        // A failed request passes null as the margin. The result goes through updateInstrument, so
        // the row and the open sheet both receive it.
        updateInstrument(name) { it.updateWithMargin(status.accountData.currency, (margin as? Outcome.Success)?.data) }
    }

    // Nothing happens without a status; a failed use case changes no row and sends no event.
    private suspend fun changeFavorite(name: String, isFavorite: Boolean) {
        val status = tradingStatus ?: return
        val accountId = status.accountData.edgeAccId
        val result = if (isFavorite) addFavoriteUseCase(accountId, name) else removeFavoriteUseCase(accountId, name)
        if (result !is Outcome.Success) return
        updateInstrument(name) { it.copy(isFavorite = isFavorite) }
        event(if (isFavorite) Quotes.Event.InstrumentAddedToFavorites(name) else Quotes.Event.InstrumentRemovedFromFavorites(name))
        // The favourites group lists only favourites, so it is loaded again.
        if (currentView.groupsState.isFavoritesSelected()) loadSelected()
    }

    // The sheet closes before the amount is checked, so an unparsable volume closes it with no
    // order and no event.
    private suspend fun createOrder(model: QuotesModelState, instrument: InstrumentUi, side: OrderSide) {
        val status = tradingStatus ?: return
        setView { copy(orderDetailsState = OrderDetailsState.Hidden) }
        val amount = instrument.volumeUi.value.replace(',', '.').toBigDecimalOrNull() ?: return
        // The contract size goes in as unitPrice, and the order source names the selected group,
        // or is empty when no group is selected.
        val result = placeOrderUseCase(
            symbol = instrument.name,
            amount = amount,
            unitPrice = instrument.contractSize,
            side = side,
            sizeMode = status.mode,
            source = PlaceOrderUseCase.OrderSource.Quotes(
                model.groupsContent.groups.getOrNull(model.groupsContent.selectedIndex)?.name.orEmpty()
            ),
        )
        // Only a failed result sends an event; a successful one sends none from here.
        if (result !is Outcome.Success) event(Quotes.Event.TradeWasNotPlaced)
    }

    private companion object {
        /**
         * Sent with every symbol subscription request made through this screen's subscription
         * manager.
         */
        const val REQUESTER_TAG = "QUOTES"
    }
}
