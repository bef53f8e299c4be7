/*
 * Composes the trading screen: an app bar that fades between a loading placeholder and account
 * info, the content for the selected trading segment, an account top sheet above them and a
 * retesting bottom sheet. Every user input leaves as an action through the single onAction
 * callback, and the screen holds no state of its own beyond values remembered per selected
 * segment. The caller owns the three list scroll states, and the app bar gets the one that belongs
 * to the selected segment.
 */
package retesting

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.appbar.compose.MainAppBarInfo
import app.test.safeClickable
import androidx.activity.compose.BackHandler
import app.uikit.scaffold.FxScaffold
import account.presentation.screen.GarsaRenAccountTopSheet
import account.segments.AccountSegmentsViewState
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountComponentData.Action
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarViewState
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.TradingSegment

@Composable
fun GarsaRenScreen(
    state: AppBarViewState,
    accountState: AccountSegmentsViewState,
    snackbarHostState : SnackbarHostState,
    quotesState: LazyListState,
    tradesState: LazyListState,
    historyState: LazyListState,
    onAction: (Component.Action) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (TradingSegment) -> Unit
) {



   // The handler is enabled only while the top sheet is expanded, so back collapses it first
   // and otherwise leaves the screen.
   BackHandler(accountState.isTopSheetExpanded) { onAction(Action.ChangeStateOfTopSheet(false)) }

    val currentSegment = state.tradingSegmentList.selectedSegment
    // Scroll state of the list belonging to the selected segment
    val scrollState : LazyListState? = remember(currentSegment) {
        // The block reruns only when the selected segment changes. Trades is matched by type,
        // while Quotes and History are matched by equality. Any other segment, or null, gives
        // null. For example, switching from Quotes to History reruns it and returns historyState.
        when (state.tradingSegmentList.selectedSegment) {
            TradingSegment.Quotes -> quotesState
            is TradingSegment.Trades -> tradesState
            TradingSegment.History -> historyState
            else -> null
        }
    }

    FxScaffold(
        modifier = modifier,
        snackbarHost = snackbarHostState
    ) {
        // A click on the box sends a collapse request for the top sheet, whatever its current
        // state.
        Box(modifier = Modifier.fillMaxSize()
            .safeClickable { onAction(Action.ChangeStateOfTopSheet(false)) },
            contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While loading, the placeholder replaces the app bar info. Once loaded, the app
                // bar uses the segment's list state, or a freshly remembered one when none
                // matched. Its click toggles the sheet: when the sheet is expanded, it sends
                // false.
                AnimatedContent(
                    targetState = state.isLoading,
                    label = "MainAppBarInfo",
                    transitionSpec = { fadeIn() togetherWith fadeOut() }
                ) { isLoading ->
                    if (isLoading) InitialTradingPlaceholder()
                    else MainAppBarInfo(
                            onAction = onAction,
                            viewState = state,
                            listState = scrollState ?: rememberLazyListState(),
                            onClick = { onAction(Action.ChangeStateOfTopSheet(!accountState.isTopSheetExpanded)) })

                }
                // A null segment renders no segment content at all.
                val selectedSegment = remember(state.tradingSegmentList.selectedSegment) {
                    state.tradingSegmentList.selectedSegment
                }
                if (selectedSegment != null)
                    content(selectedSegment)
            }
            // The sheet is drawn after the column inside the same box, so it sits above the app
            // bar and segment content. Each callback forwards its argument as one action.
            GarsaRenAccountTopSheet(accountState,
                { expand -> onAction(Action.ChangeStateOfTopSheet(expand)) },
                { position -> onAction(Action.ChangeAccountTypeSegment(position)) },
                { type -> onAction(Action.OnCreateAccount(type)) },
                { id -> onAction(Action.OnSwitchAccount(id)) },
                { isReal, id -> onAction(Action.OnDepositClicked(isReal, id)) }
            )
        }

        // This sheet sits outside the box. Its visibility and timer come straight from the app bar
        // state.
        RetestingBottomSheet(state.isRetestingBottomSheetShown, state.retestingTimer, onAction)
    }

}
