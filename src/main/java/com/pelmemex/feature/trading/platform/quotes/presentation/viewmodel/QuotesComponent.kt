/*
 * Drives a quotes list screen. It holds QuotesState and QuotesViewState and turns QuotesIntent
 * values into state changes, list reloads, navigation, analytics events and one-off effects. At
 * construction it builds a QuotesListController and a filter Coordinator. It then launches
 * collectors in the component scope over instruments, accounts, sessions, symbols, reference
 * counts, updates, list items, session events, positions and debounced intents. List rows change
 * through listController.update, which takes a key matcher and an updater. Mode changes are
 * written with compare-and-set loops and then followed by reloadList, which builds the list query
 * from the current mode.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import unnamed.AccountItemUpdater
import unnamed.AccountState
import unnamed.ActionFailed
import unnamed.AlertEvent
import unnamed.AlertJob
import unnamed.AlertsController
import unnamed.AlertsSource
import unnamed.AnalyticsLogger
import unnamed.CategoriesMode
import unnamed.Category
import unnamed.CategoryChangedEvent
import unnamed.CategoryQuery
import unnamed.CategoryRequest
import unnamed.ChangeSearchQuery
import unnamed.ChangeSorting
import unnamed.ChangeTitle
import unnamed.ChangesFlow
import unnamed.ClearFlagUpdater
import unnamed.CollectCallback
import unnamed.CombinedCallback
import app.checkout.CombinedFlow
import unnamed.ComponentMessage
import unnamed.ComponentScopes
import unnamed.ConnectivityMonitor
import unnamed.Coordinator
import unnamed.CoroutineConfig
import unnamed.CoroutineUtils
import unnamed.DetailsFragmentCreator
import unnamed.DetailsOpenedEvent
import unnamed.DetailsRepository
import unnamed.DetailsUnavailable
import unnamed.Direction
import unnamed.DirectionLabels
import unnamed.DisplaySettingsStore
import unnamed.EmptyMode
import unnamed.EmptyRequest
import unnamed.EventChannel
import unnamed.FavoriteFlagUpdater
import unnamed.FilterCallback
import unnamed.FilterState
import app.checkout.FilteredFlow
import unnamed.FlowCallback
import unnamed.FlowCombinators
import unnamed.FlowLaunch
import unnamed.FlowSkips
import unnamed.FlowTiming
import unnamed.FlowWithAction
import unnamed.GroupItemUpdater
import unnamed.GroupKeyMatcher
import unnamed.GroupsProvider
import unnamed.InitialStateProvider
import unnamed.InitialViewStateProvider
import unnamed.Instrument
import unnamed.InstrumentNameProvider
import unnamed.InstrumentsHub
import unnamed.InstrumentsInteractor
import unnamed.ItemBinder
import unnamed.ItemRateUpdater
import unnamed.ItemTitleUpdater
import unnamed.Kinds
import unnamed.LaunchCallback
import unnamed.ListCallback
import unnamed.ListQuery
import unnamed.ListRequest
import unnamed.LoadRequest
import unnamed.LockGuard
import unnamed.MappedIntentFlow
import unnamed.Navigator
import unnamed.OpenAlert
import unnamed.OpenDetails
import unnamed.OpenGroup
import unnamed.OpenInstrumentJob
import unnamed.OrderJob
import unnamed.OrderOrigin
import unnamed.OrderRequest
import app.uikit.button.OrderSide
import unnamed.OrdersUseCase
import unnamed.OutcomeFailure
import unnamed.OutcomeSuccess
import unnamed.PairCombiner
import unnamed.PlaceOrder
import unnamed.PreviewOrder
import unnamed.PricesLoader
import unnamed.PrimaryActionClick
import unnamed.PrimaryActionCompleted
import unnamed.Quote
import unnamed.QuoteUpdate
import unnamed.QuotesAnalytics
import unnamed.QuotesDefaults
import unnamed.QuotesIntent
import unnamed.QuotesListController
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesRouter
import unnamed.QuotesState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewState
import unnamed.RateFormatter
import unnamed.ReferenceCounter
import unnamed.RefreshAccountItem
import unnamed.RefreshQuotes
import unnamed.RequestToken
import unnamed.ScrollToTop
import unnamed.SearchClosedEvent
import unnamed.SearchKeyMatcher
import unnamed.SearchMode
import unnamed.SearchOpenedEvent
import unnamed.SearchQuery
import unnamed.SecondaryActionClick
import unnamed.SecondaryActionCompleted
import unnamed.SelectCategory
import unnamed.SelectItems
import unnamed.SelectSubcategory
import unnamed.SessionProvider
import unnamed.SettingsProvider
import unnamed.SettingsSource
import unnamed.ShowGroup
import unnamed.StartCallback
import unnamed.StateStore
import unnamed.SubcategoryQuery
import unnamed.SubscribeJob
import unnamed.SubscriptionLoader
import unnamed.SymbolChangedJob
import unnamed.SymbolKeyMatcher
import unnamed.SymbolsBackend
import unnamed.SymbolsCallback
import unnamed.SymbolsSource
import unnamed.ToggleFavorite
import unnamed.ToggleSearch
import unnamed.TradingHost
import unnamed.TradingHostImpl
import unnamed.TradingSession
import unnamed.TradingSessionImpl
import unnamed.TransformedFlow
import unnamed.UpdatesCallback
import unnamed.UpdatesSource
import unnamed.CountFlow

/**
 * The superclass starts from InitialStateProvider and InitialViewStateProvider, and the init block
 * must finish wiring every collector before intents arrive. Constructor parameters without val are
 * read only inside init.
 */
class QuotesComponent(
    val settingsSource: SettingsSource,
    val instrumentsInteractor: InstrumentsInteractor,
    val symbolsSource: SymbolsSource,
    val detailsRepository: DetailsRepository,
    val favoritesInteractor: InstrumentsInteractor,
    accountState: AccountState,
    val pricesLoader: PricesLoader,
    val subscriptionLoader: SubscriptionLoader,
    updatesSource: UpdatesSource,
    val quotesAnalytics: QuotesAnalytics,
    instrumentsHub: InstrumentsHub,
    val displaySettingsStore: DisplaySettingsStore,
    val router: QuotesRouter,
    val tradingHost: TradingHost,
    val instrumentNameProvider: InstrumentNameProvider,
    val rateFormatter: RateFormatter,
    symbolsUpdates: SymbolsSource,
    referencesInteractor: InstrumentsInteractor,
    defaults: QuotesDefaults,
    tradingSession: TradingSession,
    val watchlistSource: Coordinator,
    val groupsProvider: GroupsProvider,
    val ordersUseCase: OrdersUseCase,
    val analyticsLogger: AnalyticsLogger,
    val connectivityMonitor: ConnectivityMonitor,
    val eventChannel: EventChannel,
    val alertsSource: AlertsSource,
    val sessionProvider: SessionProvider,
    val settingsSourceDummy: SettingsProvider,
    coroutineConfig: CoroutineConfig,
) : SingleComponent<QuotesState, QuotesViewState, QuotesIntent>(
    InitialStateProvider(defaults, tradingSession, 0),
    InitialViewStateProvider(21)
) {
    /**
     * Lock held by updateItem around each symbol-keyed listController.update, so concurrent title,
     * rate, favorite and account updates apply one at a time. updateItem is the only method here
     * that takes it.
     */
    val requestMutex = LockGuard()
    val groupedInstruments = LinkedHashMap<String, Any?>()
    /**
     * Emptied at the start of every reloadList, before the new request is built.
     */
    val pendingRequests = LinkedHashSet<String>()
    /**
     * Assigned in init before the collector over listController.items is launched, since a Kotlin
     * val must be set before it is read.
     */
    val listController: QuotesListController
    /**
     * Its secondary is cast to StateStore<FilterState> by the SelectItems and ChangeSorting
     * handlers, which write selection and sorting into it.
     */
    val filterCoordinator: Coordinator

    init {
        val firstCallback = ListCallback(0, null, this)
        val secondCallback = ListCallback(1, null, this)
        val thirdCallback = ListCallback(2, null, this)
        val flowCallback = FlowCallback(0, null, this)
        val itemBinder = ItemBinder(this, 11)
        // Passing ::onInstrumentsLoaded means every loaded list refreshes group rows and
        // subscribes its symbols.
        listController = QuotesListController(
            firstCallback, secondCallback, thirdCallback, flowCallback, itemBinder, ::onInstrumentsLoaded
        )
        val scope = ComponentScopes.scopeOf(this)
        val filterCallback = FilterCallback(this, null, 3)
        filterCoordinator = Coordinator(filterCallback, scope, accountState, coroutineConfig)
        // Starts a one-off coroutine in the component scope as soon as the component is built,
        // independent of any flow.
        CoroutineUtils.launch(ComponentScopes.scopeOf(this), null, null, LaunchCallback(0, null, this), 3)

        val instruments = instrumentsHub.store.instruments
        val instrumentsWithAction = FlowWithAction(instruments, FlowCallback(4, null, this), 3)
        val transformedInstruments = TransformedFlow(instrumentsWithAction, this, 26)
        FlowLaunch.launchIn(
            FlowWithAction(transformedInstruments, CollectCallback(0, null, this), 3),
            ComponentScopes.scopeOf(this)
        )

        val accounts = accountState.accounts
        // Account values are filtered, get a start emission from StartCallback, and are made
        // distinct, so an equal account emitted twice in a row does not re-trigger the combined
        // collector.
        val distinctAccounts = CoroutineUtils.distinct(
            FlowCombinators.onStart(FilteredFlow(accounts, 3), StartCallback(0, null, this))
        )
        val sessions = accountState.sessions
        val distinctSessions = CoroutineUtils.distinct(FilteredFlow(sessions, 3))
        val sessionsWithAction = FlowWithAction(distinctSessions, FlowCallback(2, null, this), 3)
        // Pairs the distinct account stream with the distinct session stream through PairCombiner;
        // CombinedCallback receives the pairs.
        val combined = CombinedFlow(distinctAccounts, sessionsWithAction, PairCombiner(3, null, 3))
        FlowLaunch.launchIn(
            FlowWithAction(combined, CombinedCallback(2, null, this), 3),
            ComponentScopes.scopeOf(this)
        )

        // The cast throws ClassCastException if the source's backend is any other type than
        // SymbolsBackend, which would abort the init block.
        val symbols = (symbolsUpdates.backend as SymbolsBackend).symbols
        val symbolsWithAction = FlowWithAction(symbols, UpdatesCallback(0, null, this), 1)
        FlowLaunch.launchIn(
            FlowWithAction(symbolsWithAction, SymbolsCallback(this, null, 6), 3),
            ComponentScopes.scopeOf(this)
        )

        val referencesCountFlow =
            (referencesInteractor.repository.cache.counter as ReferenceCounter).getReferencesCountFlow() as CountFlow
        // The first emitted count is dropped, so LaunchCallback(1) runs only for counts emitted
        // after that one.
        val skippedCounts = FlowSkips.drop(ChangesFlow(referencesCountFlow, 3), 1)
        FlowLaunch.launchIn(
            FlowWithAction(skippedCounts, LaunchCallback(1, null, this), 3),
            ComponentScopes.scopeOf(this)
        )

        val updates = updatesSource.updates()
        FlowLaunch.launchIn(
            FlowWithAction(FilteredFlow(updates, 3), FlowCallback(6, null, this), 3),
            ComponentScopes.scopeOf(this)
        )

        // A second, independent collector over the same accounts flow, separate from the combined
        // one above, so each account change reaches both callbacks.
        val accountChanges = CoroutineUtils.distinct(FilteredFlow(accounts, 3))
        FlowLaunch.launchIn(
            FlowWithAction(accountChanges, FlowCallback(1, null, this), 3),
            ComponentScopes.scopeOf(this)
        )

        // Collects the controller's item list, which is why listController must already be
        // assigned here.
        FlowLaunch.launchIn(
            FlowWithAction(listController.items, FlowCallback(3, null, this), 3),
            ComponentScopes.scopeOf(this)
        )

        // The cast fails at construction if the session is not a TradingSessionImpl.
        val session = tradingSession as TradingSessionImpl
        FlowLaunch.launchIn(
            FlowWithAction(session.events, FlowCallback(5, null, this), 3),
            ComponentScopes.scopeOf(this)
        )
        FlowLaunch.launchIn(
            FlowWithAction(session.positions, UpdatesCallback(1, null, this), 3),
            ComponentScopes.scopeOf(this)
        )

        // Intents are debounced before being collected
        val debouncedIntents = FlowTiming.debounce(MappedIntentFlow(intents, 6), 250L)
        // Debounce example: three intents arriving 100 ms apart pass only the last one, 250 ms
        // after it arrives. The result is then filtered and gets a start emission.
        val searchQueries = FlowCombinators.onStart(FilteredFlow(debouncedIntents, 15), StartCallback(1, null, this))
        FlowLaunch.launchIn(
            FlowWithAction(searchQueries, CollectCallback(1, null, this), 3),
            ComponentScopes.scopeOf(this)
        )

        // Unlike the sessions stream used above, this one is neither filtered nor made distinct,
        // so repeated equal sessions all reach FlowCallback(7).
        FlowLaunch.launchIn(
            FlowWithAction(sessions, FlowCallback(7, null, this), 3),
            ComponentScopes.scopeOf(this)
        )
        registerDelegate(analyticsLogger)
    }

    /**
     * Clears the search flag on list rows first, then runs the loader. Success launches a
     * SymbolChangedJob and emits PrimaryActionCompleted, failure emits ActionFailed, and any other
     * result type emits nothing.
     */
    suspend fun runPricesLoader(accountId: AccountId, symbol: String) {
        resetSearch(this)
        val result = pricesLoader.execute(accountId, symbol)
        if (result is OutcomeSuccess) {
            CoroutineUtils.launch(
                ComponentScopes.scopeOf(this), null, null, SymbolChangedJob(this, symbol, null, 0), 3
            )
            sendEffect(PrimaryActionCompleted(symbol))
        }
        if (result is OutcomeFailure) {
            sendEffect(ActionFailed)
        }
    }

    /**
     * Runs under requestMutex via updateItem; the updater gets the new title and the current
     * account.
     */
    suspend fun updateTitle(symbol: String, title: String, account: Account) {
        updateItem(symbol, ItemTitleUpdater(title, account, this, 1))
    }

    suspend fun updateQuote(symbol: String, quote: Quote) {
        updateItem(symbol, ItemRateUpdater(quote, 11))
    }

    /**
     * Groups are refreshed even for an empty list, but symbols are subscribed only when there is
     * at least one instrument. For example, instruments with symbols A, A and B subscribe the set
     * {A, B}.
     */
    fun onInstrumentsLoaded(list: List<Instrument>) {
        refreshGroups()
        if (list.isNotEmpty()) {
            subscribeSymbols(list.map { it.symbol }.toSet())
        }
    }

    /**
     * Copies the instrument fields into an OrderRequest, with ask passed before bid, and logs it.
     * Logging through analyticsLogger is the only effect here, and the confirmed flag tells a
     * preview apart from a placed order.
     */
    suspend fun openOrder(instrument: Instrument, side: OrderSide, confirmed: Boolean) {
        val symbol = instrument.symbol
        val quote = instrument.quote
        val volumeStep = instrument.volumeStep
        val tradeMode = instrument.tradeMode
        val currency = instrument.currency
        val contractSize = instrument.contractSize
        val bid = instrument.bid
        val ask = instrument.ask
        val origin = OrderOrigin.Quotes
        val request = OrderRequest(
            symbol, side, quote, volumeStep, tradeMode, currency, contractSize, ask, bid, confirmed, origin
        )
        analyticsLogger.log(request)
    }

    /**
     * The analytics event is sent only for detail kinds 0 and 1, and it is sent before navigation
     * whether or not details were found. A direction is computed only when both the details and
     * their rate are non-null; otherwise the label comes from a null direction.
     */
    suspend fun openDetails(intent: OpenDetails) {
        val details = detailsRepository.find(intent.symbol)
        val source = when (Kinds.detailsKind(intent)) {
            0 -> "Name"
            1 -> "SparkChart"
            2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        if (source != null) {
            var direction: Direction? = null
            if (details != null) {
                val rate = details.rate()
                if (rate != null) {
                    direction = (tradingHost as TradingHostImpl).directionOf(rate)
                }
            }
            val label = DirectionLabels.label(direction)
            eventChannel.send(DetailsOpenedEvent(intent.symbol, label, source))
        }
        // Missing details produce the DetailsUnavailable effect and no navigation; otherwise the
        // connectivity monitor is marked and the InstrumentDetails screen is opened for the
        // symbol.
        if (details == null) {
            sendEffect(DetailsUnavailable)
        } else {
            connectivityMonitor.markOpened()
            val symbol = intent.symbol
            (watchlistSource.primary as Navigator).navigateTo(
                FragmentScreen("InstrumentDetails", fragmentCreator = DetailsFragmentCreator(symbol, 18))
            )
        }
    }

    /**
     * Same flow as runPricesLoader, but with the subscription loader, a different SymbolChangedJob
     * argument and the SecondaryActionCompleted effect on success.
     */
    suspend fun runSubscriptionLoader(accountId: AccountId, symbol: String) {
        resetSearch(this)
        val result = subscriptionLoader.execute(accountId, symbol)
        if (result is OutcomeSuccess) {
            CoroutineUtils.launch(
                ComponentScopes.scopeOf(this), null, null, SymbolChangedJob(this, symbol, null, 1), 3
            )
            sendEffect(SecondaryActionCompleted(symbol))
        }
        if (result is OutcomeFailure) {
            sendEffect(ActionFailed)
        }
    }

    /**
     * Builds the request from the view state's mode. EmptyMode yields EmptyRequest, a category
     * without subcategories queries the category id, a category with subcategories queries the
     * selected subcategory, and SearchMode queries the search text.
     */
    suspend fun reloadList() {
        pendingRequests.clear()
        val mode = currentViewState().mode
        val query: ListQuery? = when (mode) {
            is EmptyMode -> null
            is CategoriesMode -> {
                val selected = currentState().categories.selected()
                if (selected.subcategories.isEmpty()) {
                    CategoryQuery(selected.id)
                } else {
                    val subcategories = selected.subcategories
                    val index = selected.selectedIndex
                    // An out-of-range index falls back to the last subcategory. For example,
                    // subcategories [a, b, c] with selectedIndex 5 query c. last() cannot fail
                    // here because this branch runs only for a non-empty list.
                    SubcategoryQuery(subcategories.getOrElse(index) { subcategories.last() }.id)
                }
            }
            is SearchMode -> SearchQuery(mode.query)
            else -> throw NoWhenBranchMatchedException()
        }
        val request: ListRequest = if (query != null) {
            // Each load gets a fresh RequestToken, so two reloads with the same query are still
            // distinct requests.
            LoadRequest(RequestToken(), query, true)
        } else {
            EmptyRequest
        }
        listController.reload(request)
    }

    /**
     * The compare-and-set loop retries whenever another writer changed the view state between the
     * read and the write, so the mode is replaced without losing that writer's other fields.
     */
    suspend fun startSearch(query: String) {
        while (true) {
            val current = viewStateFlow.value
            if (viewStateFlow.compareAndSet(current, current.copy(mode = SearchMode(query)))) break
        }
        reloadList()
    }

    /**
     * Enabling first clears the flag on rows that SearchKeyMatcher selects for the symbol, then
     * sets the favorite flag on the symbol's row under the lock. Disabling only does the second
     * step.
     */
    suspend fun setFavorite(symbol: String, enabled: Boolean) {
        if (enabled) {
            listController.update(SearchKeyMatcher(symbol, 1), ClearFlagUpdater(19))
        }
        updateItem(symbol, FavoriteFlagUpdater(19, enabled))
    }

    /**
     * Does nothing when there is no account or the account has no server. Otherwise subscription
     * runs in a launched job, so the caller does not wait for it.
     */
    fun subscribeSymbols(symbols: Set<String>) {
        val account = currentState().account
        if (account != null) {
            val server = account.server()
            if (server != null) {
                CoroutineUtils.launch(
                    ComponentScopes.scopeOf(this), null, null, SubscribeJob(this, symbols, server, null, 28), 3
                )
            }
        }
    }

    // Item updates are serialized through the request lock
    suspend fun updateItem(symbol: String, transform: Function1<*, *>): Any? {
        // The finally block releases the lock even if update throws; without it every later
        // updateItem call would wait forever.
        val lock = requestMutex
        lock.lock()
        try {
            return listController.update(SymbolKeyMatcher(symbol, 8), transform)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * The account name falls back to an empty string when there is no account or no details. State
     * is re-read on each iteration, so a state change during the loop is seen by later groups.
     */
    fun refreshGroups() {
        val accountName = currentState().account?.details()?.name ?: ""
        for ((key, value) in currentState().groups) {
            val data = currentState().instrumentsData
            listController.update(GroupKeyMatcher(key, 29), GroupItemUpdater(data, key, value, this, accountName, 11))
        }
    }

    suspend fun refreshAccountItem(symbol: String, account: Account) {
        updateItem(symbol, AccountItemUpdater(account, this, 1))
    }

    /**
     * Message kind 0 is a quote update for one symbol, and kind 1 records the requested category
     * as pending and then dispatches SelectCategory. Every other kind is ignored.
     */
    override suspend fun handleMessage(message: ComponentMessage) {
        val kind = Kinds.messageKind(message)
        if (kind != 0) {
            if (kind == 1) {
                val request = message as CategoryRequest
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(pendingCategory = request.categoryName))) break
                }
                dispatch(SelectCategory(request.categoryName))
            }
            return
        }
        val update = message as QuoteUpdate
        updateQuote(update.symbol, update.quote)
    }

    /**
     * Checks intents one after another, and each branch returns. An intent that matches none and
     * is not OpenGroup throws NoWhenBranchMatchedException.
     */
    override suspend fun handleIntent(intent: QuotesIntent, state: QuotesState, viewState: QuotesViewState) {
        if (intent == RefreshQuotes) {
            listController.refresh()
            return
        }
        // From CategoriesMode this opens search with an empty query. From SearchMode or EmptyMode
        // it sends SearchClosedEvent, restores the state's categories as the mode, and reloads.
        if (intent == ToggleSearch) {
            val mode = currentViewState().mode
            if (mode !is SearchMode && mode != EmptyMode) {
                if (mode !is CategoriesMode) throw NoWhenBranchMatchedException()
                eventChannel.send(SearchOpenedEvent)
                startSearch("")
            } else {
                eventChannel.send(SearchClosedEvent)
                while (true) {
                    val current = viewStateFlow.value
                    if (viewStateFlow.compareAndSet(current, current.copy(mode = currentState().categories))) break
                }
                reloadList()
            }
            return
        }
        // The selection is written twice with two separate compare-and-set loops: into the filter
        // store and into the component state's selectedIds.
        if (intent is SelectItems) {
            val ids = intent.ids
            @Suppress("UNCHECKED_CAST")
            val filters = filterCoordinator.secondary as StateStore<FilterState>
            while (true) {
                val current = filters.value
                if (filters.compareAndSet(current, current.copy(selection = ids))) break
            }
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, current.copy(selectedIds = intent.ids))) break
            }
            return
        }
        if (intent is ChangeSorting) {
            val sorting = intent.sorting
            @Suppress("UNCHECKED_CAST")
            val filters = filterCoordinator.secondary as StateStore<FilterState>
            while (true) {
                val current = filters.value
                if (filters.compareAndSet(current, current.copy(sorting = sorting))) break
            }
            return
        }
        if (intent is ChangeSearchQuery) {
            startSearch(intent.query)
            return
        }
        // Ignored unless the view is in CategoriesMode. Names are compared ignoring case, so a
        // request for "forex" while "Forex" is selected only clears pendingCategory and does not
        // reload.
        if (intent is SelectCategory) {
            val categoryName = intent.categoryName
            val mode = currentViewState().mode
            val categoriesMode = if (mode is CategoriesMode) mode else null
            if (categoriesMode == null) return
            resetSearch(this)
            val currentName = categoriesMode.items[categoriesMode.selectedIndex].name
            if (!currentName.equals(categoryName, ignoreCase = true)) {
                val target = currentState().categories.items.firstOrNull {
                    it.name.equals(categoryName, ignoreCase = true)
                }
                // With no matching category it returns here, leaving pendingCategory as it is and
                // sending no event.
                if (target == null) return
                val index = currentState().categories.items.indexOf(target)
                eventChannel.send(CategoryChangedEvent(categoryName))
                // The same updated categories object goes into both state and view state, and
                // pendingCategory is cleared in the same compare-and-set write as the new
                // selection.
                val updated = categoriesMode.copy(selectedIndex = index)
                while (true) {
                    val current = stateFlow.value
                    val next = current.copy(categories = updated, pendingCategory = null)
                    if (stateFlow.compareAndSet(current, next)) break
                }
                while (true) {
                    val current = viewStateFlow.value
                    if (viewStateFlow.compareAndSet(current, current.copy(mode = updated))) break
                }
                reloadList()
            } else {
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(pendingCategory = null))) break
                }
            }
            return
        }
        // first throws NoSuchElementException when no subcategory has the given title. For
        // example, titles [X, Y, Z] with title Y give index 1.
        if (intent is SelectSubcategory) {
            val title = intent.title
            val categories = currentState().categories
            val items = categories.items
            val selected = currentState().categories.selected()
            val subcategories = selected.subcategories
            val subcategory = subcategories.first { it.title == title }
            val index = subcategories.indexOf(subcategory)
            val list = items.toMutableList()
            for (i in list.indices) {
                val category = list[i]
                if (category.id == selected.id) {
                    // Only the first category whose id matches the selected one is rebuilt, with
                    // the subcategory index as its new selection; the loop stops there.
                    list[i] = Category(index, category.id, category.name, category.subcategories)
                    break
                }
            }
            val updated = categories.copy(items = list)
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, current.copy(categories = updated))) break
            }
            while (true) {
                val current = viewStateFlow.value
                if (viewStateFlow.compareAndSet(current, current.copy(mode = updated))) break
            }
            reloadList()
            return
        }
        // Each ordinal from 0 to 5 launches an AlertJob in the alerts controller's own scope with
        // its own argument, and a larger ordinal throws. The tracking event is sent after the
        // launch and does not wait for the job.
        if (intent is OpenAlert) {
            val type = intent.type
            val navigation = watchlistSource
            when (type.ordinal) {
                0 -> {
                    val alerts = navigation.secondary as AlertsController
                    CoroutineUtils.launch(alerts.scope, null, null, AlertJob(alerts, null, 5), 3)
                }
                1 -> {
                    val alerts = navigation.secondary as AlertsController
                    CoroutineUtils.launch(alerts.scope, null, null, AlertJob(alerts, null, 0), 3)
                }
                2 -> {
                    val alerts = navigation.secondary as AlertsController
                    CoroutineUtils.launch(alerts.scope, null, null, AlertJob(alerts, null, 2), 3)
                }
                3 -> {
                    val alerts = navigation.secondary as AlertsController
                    CoroutineUtils.launch(alerts.scope, null, null, AlertJob(alerts, null, 1), 3)
                }
                4 -> {
                    val alerts = navigation.secondary as AlertsController
                    CoroutineUtils.launch(alerts.scope, null, null, AlertJob(alerts, null, 4), 3)
                }
                5 -> {
                    val alerts = navigation.secondary as AlertsController
                    CoroutineUtils.launch(alerts.scope, null, null, AlertJob(alerts, null, 3), 3)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            alertsSource.tracker.track(AlertEvent(AlertsSource.nameOf(type)))
            return
        }
        // Returns silently without a current account.
        if (intent is RefreshAccountItem) {
            val account = currentState().account ?: return
            refreshAccountItem(intent.symbol, account)
            return
        }
        // The AccountId is built from the account's login value, and the intent is ignored when
        // there is no account or no details.
        if (intent is PrimaryActionClick) {
            val details = currentState().account?.details() ?: return
            runPricesLoader(AccountId(details.login.value), intent.symbol)
            return
        }
        if (intent is SecondaryActionClick) {
            val details = currentState().account?.details() ?: return
            runSubscriptionLoader(AccountId(details.login.value), intent.symbol)
            return
        }
        if (intent is OpenDetails) {
            openDetails(intent)
            return
        }
        if (intent is ToggleFavorite) {
            setFavorite(intent.symbol, intent.enabled)
            return
        }
        if (intent is ChangeTitle) {
            val symbol = intent.symbol
            val title = intent.title
            val account = currentState().account ?: return
            updateTitle(symbol, title, account)
            return
        }
        // Preview only logs the order request with confirmed set to false and launches no job.
        if (intent is PreviewOrder) {
            openOrder(intent.instrument, intent.side, false)
            return
        }
        // Launches an OrderJob in the background, then logs the same order as confirmed; the log
        // does not wait for the job.
        if (intent is PlaceOrder) {
            val instrument = intent.instrument
            val side = intent.side
            val symbol = instrument.symbol
            CoroutineUtils.launch(
                ComponentScopes.scopeOf(this), null, null, OrderJob(this, symbol, side, null, 25), 3
            )
            openOrder(instrument, side, true)
            return
        }
        // A group with more than one instrument shows the group, a group with exactly one opens
        // that instrument in a launched job, and an unknown key or an empty group does nothing.
        if (intent !is OpenGroup) throw NoWhenBranchMatchedException()
        val groupKey = intent.groupKey
        val list = currentState().groups[groupKey]
        if (list != null) {
            if (list.size > 1) {
                sendEffect(ShowGroup(groupKey))
            } else {
                val first = list.firstOrNull()
                if (first != null) {
                    CoroutineUtils.launch(
                        ComponentScopes.scopeOf(this), null, null, OpenInstrumentJob(this, first, null, 11), 3
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun resetSearch(component: QuotesComponent) {
            component.listController.update(SearchKeyMatcher("", 1), ClearFlagUpdater(19))
        }

        @JvmStatic
        fun handleInstrumentsLoaded(component: QuotesComponent, mode: Int, list: List<Instrument>) {
            component.onInstrumentsLoaded(list)
            if (mode == 1) {
                component.sendEffect(ScrollToTop)
            }
        }
    }
}
