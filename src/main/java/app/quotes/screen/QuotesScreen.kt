/*
 * QuotesScreen renders the quotes view from a QuotesViewState and sends every user and lifecycle
 * event back through one onAction callback. It first shows any bottom sheet or dialog whose state
 * is visible. Below them it draws a group header and a content area that cross-fades between the
 * paginator's loading, error and content states. In the content state, ListStateContent runs three
 * coroutines on the shared LazyListState: one reports the visible instrument names when scrolling
 * stops, one requests more items near the end of the list, and one scrolls back to the top after
 * the groups state changes.
 */
package app.quotes.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.test.withAutoTestResId
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.Quotes
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesPaginator
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.FundDetailsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.InstrumentUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.OrderDetailsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.isFavoritesSelected
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.name
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.searchQuery
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialog
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsBottomSheet
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import app.fund.FundAccountBottomSheet
import app.fund.Groups
import app.fund.Instrument
import app.fund.OrderDetailsBottomSheet
import app.fund.SubGroups
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.screens.ConnectionErrorState
import app.screens.EmptyState
import app.screens.UnknownErrorState
import app.sync.state.SyncState
import timing.AVERAGE_HUMAN_REACTION_DURATION
import trading.ui.TradingPlaceholder

/**
 * The caller owns both viewState and lazyListState, so the scroll position survives recomposition
 * and this composable holds no state of its own.
 */
@Composable
fun QuotesScreen(
    viewState: QuotesViewState,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    onAction: (Quotes.Action) -> Unit
) {
    // Listen for lifecycle events to start and stop the screen state sync.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
       // The screen reports Started each time the lifecycle reaches ON_START, including when it
       // returns from the background.
       onAction(Quotes.Action.ChangeScreenState(SyncState.Started))
    }
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        onAction(Quotes.Action.ChangeScreenState(SyncState.Stopped))
    }
    // Because the key is Unit, onDispose runs only when the screen leaves composition. That sends
    // Stopped even when no ON_STOP arrives, for example when the screen is removed while the
    // lifecycle stays started, so the view model can receive Stopped more than once.
    DisposableEffect(key1 = Unit) {
        onDispose {
            onAction(Quotes.Action.ChangeScreenState(SyncState.Stopped))
        }
    }
    // Check if OrderDetails need to be shown, show if needed
    val orderDetailsState = viewState.orderDetailsState
    // Copying the property into a local val lets the `is` check smart-cast it to the Visible
    // subtype.
    if (orderDetailsState is OrderDetailsState.Visible) {
        OrderDetailsBottomSheet(orderDetailsState, onAction)
    }
    // Check if FundsDetails need to be shown, show if needed
    val fundsDetailsState = viewState.fundsDetailsState
    if (fundsDetailsState is FundDetailsState.Visible) {
        FundAccountBottomSheet(fundsDetailsState, onAction)
    }
    // Check if PositionDetails need to be shown, show if needed
    val positionDetailsState = viewState.positionDetailsState
    if (positionDetailsState is PositionDetailsState.VisiblePositionDetailsState) {
        // Only the position id is forwarded; the second callback argument is ignored in both
        // modify and close.
        PositionDetailsBottomSheet(
            state = positionDetailsState,
            onModify = { positionId, _ ->
                onAction(Quotes.Action.ModifyPosition(positionId))
            },
            onClose = { positionId, _ ->
                onAction(Quotes.Action.ClosePosition(positionId))
            },
            onDismiss = {
                onAction(Quotes.Action.ClosePositionDetails)
            },
        )
    }
    // Check if CloseTradeDialog need to be shown, show if needed
    val closeTradeDialogState = viewState.closeTradeDialogState
    if (closeTradeDialogState is CloseTradeDialogState.VisibleCloseTradeDialogState) {
        // Cancel and dismiss both map to the same action, so the view model cannot tell them
        // apart.
        CloseTradeDialog(
            dialogState = closeTradeDialogState,
            onConfirm = { positionId, doNotAskAgain ->
                onAction(Quotes.Action.ConfirmClosePosition(positionId, doNotAskAgain))
            },
            onCancel = {
                onAction(Quotes.Action.DisappearCloseTradeDialog)
            },
            onDismiss = {
                onAction(Quotes.Action.DisappearCloseTradeDialog)
            },
        )
    }
    // Quotes content
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Groups(
            viewState.groupsState,
            onGroupClick = { onAction(Quotes.Action.ChangeGroup(it)) },
            onSearchClick = { onAction(Quotes.Action.ToggleSearch) },
            onQueryChange = { onAction(Quotes.Action.Search(it)) }
        )
        // contentKey uses the state's class, so the fade runs only when the state kind changes. A
        // new Content with different instruments swaps in place without a cross-fade. The lambda
        // reads targetState rather than viewState, so outgoing content keeps drawing its own state
        // during the fade.
        AnimatedContent(
            targetState = viewState.listState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "quotesContent",
            contentKey = { it::class.java }
        ) { targetState ->
            when (targetState) {
                QuotesPaginator.State.Loading -> ListStateLoading(testTag = "placeholder_instrument_list")

                // Both error variants retry with Restart rather than LoadMore.
                QuotesPaginator.State.Error.ConnectionError -> ConnectionErrorState(
                    "connection_error_state_id",
                    onRetry = { onAction(Quotes.Action.Restart) }
                )

                QuotesPaginator.State.Error.UnknownError -> UnknownErrorState(
                    "unknown_error_state_id",
                    onRetry = { onAction(Quotes.Action.Restart) }
                )

                is QuotesPaginator.State.Content -> {
                    // groupsState comes from the current viewState, not from the animated target,
                    // so a fading-out Content still sees the newest groups state.
                    ListStateContent(
                        state = viewState.groupsState,
                        instruments = targetState.instruments,
                        initial = targetState.isInitial,
                        lazyListState = lazyListState,
                        onAction = onAction,
                    )
                }
            }
        }
    }
}

/**
 * Renders the scrolling list and attaches scroll-driven side effects to lazyListState. The
 * optional sub-group and empty-state items come before the instrument rows.
 */
@Composable
private fun ListStateContent(
    state: GroupsState,
    instruments: SnapshotStateList<InstrumentUi>,
    initial: Boolean,
    lazyListState: LazyListState,
    onAction: (Quotes.Action) -> Unit,
) {
    // Launch subscription of visible instruments
    val currentState by rememberUpdatedState(state)
    // The Unit key starts this collector once per entry into composition. It is never restarted,
    // which is why the group name is read through currentState rather than state.
    LaunchedEffect(Unit) {
        // combine re-evaluates whenever either the visible items or the scrolling flag changes.
        combine(
            snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo },
            snapshotFlow { lazyListState.isScrollInProgress }
        ) { visibleItemsInfo, isScrollInProgress ->
            if (isScrollInProgress) {
                // Returning null while scrolling, followed by filterNotNull, means names are
                // reported only when the list comes to rest.
                return@combine null
            }
            visibleItemsInfo
        }
            .filterNotNull()
            .map { info ->
                info
                    .filter {
                        // Only instrument rows count. Their keys come from getKey as
                        // "<group>_<name>", where both parts may hold underscores, so the current
                        // group prefix is removed to leave the instrument name. The String cast
                        // holds because getKey always returns a String.
                        it.contentType == QuotesListType.Instrument
                    }.map {
                        (it.key as String).removePrefix("${currentState.name}_")
                    }.toSet()
            }
            .distinctUntilChanged()
            .onEach {
                // The names are sent as a Set after distinctUntilChanged. Settling on the same
                // rows again sends nothing. The SubGroups and EmptyList items never appear because
                // of the contentType filter.
                onAction(Quotes.Action.ChangeVisibleInstrumentNames(it))
            }
            .launchIn(this)
    }
    // Launch pagination listener
    LaunchedEffect(Unit) {
        // snapshotFlow emits on each layout change, and the result is reduced to a single "near
        // the end" boolean.
        snapshotFlow { lazyListState.layoutInfo }
            .map { layoutInfo ->
                val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                // With totalItemsCount 50, the threshold is index 45, so a last visible index of
                // 45 or more gives true. The count includes the SubGroups and EmptyList items.
                // With nothing visible, lastVisible is null and the result is false.
                lastVisible != null && lastVisible >= (layoutInfo.totalItemsCount - 5)
            }
            .distinctUntilChanged()
            .filter { shouldLoadMore -> shouldLoadMore }
            .onEach {
                // distinctUntilChanged followed by filter means LoadMore fires only on a
                // false-to-true change. Staying near the end does not repeat it until the flag
                // drops back to false.
                onAction(Quotes.Action.LoadMore)
            }
            .launchIn(this)
    }
    // Scroll back to the top after a short delay whenever the groups state changes
    LaunchedEffect(state) {
        // This is keyed on state, so any change to the groups state restarts it and cancels a
        // pending delay. That includes a new search query, since searchQuery is read from the same
        // state. It also runs on first composition.
        delay(AVERAGE_HUMAN_REACTION_DURATION)
        lazyListState.animateScrollToItem(0)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .withAutoTestResId(testValue = "quotesList"),
        state = lazyListState,
    ) {
        // The sub-group row exists only for loaded groups that have sub-groups.
        if (state is GroupsState.Content) {
            if (state.selectedGroup.subGroups.isNotEmpty()) {
                item(
                    key = "SubGroups",
                    contentType = QuotesListType.SubGroups
                ) {
                    SubGroups(
                        group = state.selectedGroup,
                        onAction = onAction,
                        modifier = Modifier.animateItem(),
                    )
                }
            }
        }
        // While initial is true, an empty list shows no empty state. fillParentMaxSize makes the
        // empty state fill the list viewport.
        if (!initial && instruments.isEmpty()) {
            item(
                key = "EmptyList",
                contentType = QuotesListType.EmptyList
            ) {
                ListStateEmpty(
                    isFavoritesSelected = state.isFavoritesSelected(),
                    modifier = Modifier
                        .fillParentMaxSize()
                        .animateItem(),
                )
            }
        }
        // Final instruments list
        items(
            count = instruments.size,
            key = { index -> instruments[index].getKey(state) },
            contentType = { QuotesListType.Instrument },
        ) { index ->
            val instrument = instruments[index]
            // The current search query is passed to each row as its test tag.
            val searchQuery = state.searchQuery
            // swiped is true for every row except the last one.
            Instrument(
                ui = instrument,
                listState = lazyListState,
                modifier = Modifier.animateItem(),
                testTag = searchQuery,
                swiped = index != instruments.lastIndex,
                onAction = onAction,
            )
        }
    }
}

/**
 * Keys join the group name and the instrument name, for example "Forex" and "EUR_USD" give
 * "Forex_EUR_USD". Switching groups therefore gives rows new keys, and the visible-names collector
 * removes exactly this prefix.
 */
private fun InstrumentUi.getKey(state: GroupsState): String {
    return "${state.name}_$name"
}

/**
 * Shows a fixed stack of ten trading placeholders, whatever the screen height, tagged with
 * testTag.
 */
@Composable
fun ListStateLoading(
    testTag: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.withAutoTestResId(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(10) {
            TradingPlaceholder()
        }
    }
}

@Composable
private fun ListStateEmpty(
    isFavoritesSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The favorites variant adds a drawable icon and inline content for the description. The map
    // key is the id of the inline slot, and that slot is drawn as the empty-star image in a 24 by
    // 18 sp placeholder, centred vertically.
    if (isFavoritesSelected) {
        EmptyState(
            title = stringResource(ResourceIds.favoritesEmptyTitle),
            testTag = "empty_state_id",
            modifier = modifier,
            description = stringResource(ResourceIds.favoritesEmptyDescription),
            icon = ResourceIdsDrawable.favoritesEmpty,
            inlineContent = persistentMapOf(
                "[icon_favorites_star_empty]" to InlineTextContent(
                    Placeholder(
                        width = 24.sp,
                        height = 18.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    )
                ) {
                    // A null contentDescription marks the star as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(ResourceIdsDrawable.favoritesStarEmpty),
                        contentDescription = null
                    )
                }
            ),
        )
    } else {
        // The non-favorites variant has no icon and no inline content, but uses the same test tag.
        EmptyState(
            title = stringResource(ResourceIds.quotesEmptyTitle),
            testTag = "empty_state_id",
            modifier = modifier,
            description = stringResource(ResourceIds.quotesEmptyDescription),
        )
    }
}
