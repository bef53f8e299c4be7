/*
 * Holds ready-made composable lambdas that either fill single lazy-list item slots (placeholder,
 * empty state, pending-orders header) or render a whole TradesScreen from a hand-built
 * TradesViewState. The screen-level lambdas differ only in the state they pass: a loaded list with
 * the close-trade dialog hidden or shown, the Empty state, or the Loading state. Each passes a
 * fresh rememberLazyListState and a no-op pullToRefresh, so refreshing does nothing.
 */
package app.trades.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.details.PendingOrderDetailsUi
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import emptystate.EmptyState
import trading.ui.TradingPlaceholder
import app.components.PriceTextUi
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import trading.state.TradesViewState

/**
 * Every member is a val, so each lambda is created once and the same instance is handed out on
 * every access.
 */
object TradesScreenSingletons {

  /**
   * The Int parameter is received but not used, so every index draws the same TradingPlaceholder.
   */
  internal val placeholderLambda: @Composable (LazyItemScope.(Int) -> Unit) = {
    TradingPlaceholder()
  }

  /**
   * fillParentMaxSize comes from LazyItemScope, so this lambda can only run as an item inside a
   * lazy list, where it sizes to the list's viewport.
   */
  internal val emptyStateLambda: @Composable (LazyItemScope.() -> Unit) = {
    EmptyState(
        title = stringResource(ResourceIds.LL_No_open_trades),
        testTag = "empty_state_id",
        modifier = Modifier.fillParentMaxSize(),
        buttonTitle = stringResource(ResourceIds.LL_Open_trade),
        buttonIcon = ResourceIdsDrawable.ut_plus_small
    )
  }

  /**
   * The two padding calls add up, giving 16dp left and right, 16dp above and 8dp below the header.
   */
  internal val paddedLambda: @Composable (LazyItemScope.() -> Unit) = {
    PendingOrdersHeader(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(horizontal = 16.dp)
    )
  }

  /**
   * Builds six sample trades with ids openTrade0 to openTrade5 and two pending orders with ids
   * pendingOrder0 and pendingOrder1, spread from arrays into observable state lists, then shows
   * them sorted by open date with every dialog and details panel hidden.
   */
  internal val positionsLambda: @Composable () -> Unit = {
    val trades = mutableStateListOf(*Array(6) { samplePositionItem("openTrade$it") })
    val pendingOrders = mutableStateListOf(*Array(2) { samplePendingOrder("pendingOrder$it") })

    val state =
        TradesViewState(
            tradesState =
                Trades.TradesState.Loaded(
                    balance = "USD",
                    tradesState = trades,
                    pendingOrdersState = pendingOrders,
                    sortingMethod = SortingMethod.OPEN_DATE,
                    closeTradeDialogState = CloseTradeDialogState.HiddenCloseTradeDialogState,
                    positionDetailsState = PositionDetailsState.HiddenPositionDetailsState,
                    pendingOrderDetailsState = PendingOrderDetailsUi.Hidden,
                ),
        )

    TradesScreen(
        trades = state,
        listState = rememberLazyListState(),
        pullToRefresh = {},
    )
  }

  /**
   * Uses the same six trades and two pending orders as positionsLambda, but the close-trade dialog
   * is visible with fixed sample figures: volume 2.1, open price 1,000.21 and a positive USD
   * amount split into "+1" and ".01".
   */
  internal val positionsAndPendingLambda: @Composable () -> Unit = {
    val trades = mutableStateListOf(*Array(6) { samplePositionItem("openTrade$it") })
    val pendingOrders = mutableStateListOf(*Array(2) { samplePendingOrder("pendingOrder$it") })

    val state =
        TradesViewState(
            tradesState =
                Trades.TradesState.Loaded(
                    balance = "USD",
                    tradesState = trades,
                    pendingOrdersState = pendingOrders,
                    sortingMethod = SortingMethod.OPEN_DATE,
                    closeTradeDialogState =
                        CloseTradeDialogState.VisibleCloseTradeDialogState(
                            platformId = "",
                            volume = "2.1",
                            openPrice = "1,000.21",
                            pending =
                                PriceTextUi(
                                    intPart = "+1",
                                    decimalPart = ".01",
                                    sign = PriceTextUi.PriceSign.POSITIVE,
                                    type = "USD"
                                ),
                        ),
                    positionDetailsState = PositionDetailsState.HiddenPositionDetailsState,
                    pendingOrderDetailsState = PendingOrderDetailsUi.Hidden,
                ),
        )

    TradesScreen(
        trades = state,
        listState = rememberLazyListState(),
        pullToRefresh = {},
    )
  }

  /**
   * Passes the Empty trades state, which carries no lists.
   */
  internal val emptyTradesLambda: @Composable () -> Unit = {
    val trades =
        TradesViewState(
            tradesState = Trades.TradesState.Empty,
        )

    TradesScreen(
        trades = trades,
        listState = rememberLazyListState(),
        pullToRefresh = {},
    )
  }

  /**
   * Passes the Loading state rather than any close-trade dialog state, so the screen is drawn in
   * its loading form.
   */
  internal val closeTradeLambda: @Composable () -> Unit = {
    val trades =
        TradesViewState(
            tradesState = Trades.TradesState.Loading,
        )

    TradesScreen(
        trades = trades,
        listState = rememberLazyListState(),
        pullToRefresh = {},
    )
  }
}
