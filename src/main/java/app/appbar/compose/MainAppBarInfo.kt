/*
 * Draws an app bar header: an optional demo-mode warning, a clickable row with a down arrow and
 * optional portfolio info, and a segmented control that slides and fades in or out. The control's
 * visibility comes from rememberScrollVisibilityState, which watches the given LazyListState and
 * flips a Boolean state once scrolling in one direction adds up past 100 dp. Two LazyListState
 * extensions let it ignore backward scrolls while the end of the list is shown. The caller should
 * pass the same LazyListState that drives the scrolled list.
 */
package app.appbar.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.segmentcontrol.SegmentedControl
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxIcon
import account.presentation.screen.TradingAccountPrimaryInfo
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarComponentData
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarViewState
import kotlin.math.abs
import ui.warning.DemoModeWarning

@Composable
fun MainAppBarInfo(
    viewState: AppBarViewState,
    onAction: (AppBarComponentData.Action) -> Unit,
    onClick: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Read through the delegate, so this composable recomposes each time the scroll state flips
    // the flag.
    val isVisible: Boolean by rememberScrollVisibilityState(listState)

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The warning is shown only when retestingTimer is non-null, and its click is sent as a
        // DemoModeWarningClick action.
        viewState.retestingTimer?.let { timer ->
            DemoModeWarning(
                ui = timer,
                onClick = { onAction(AppBarComponentData.Action.DemoModeWarningClick) },
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
            )
        }

        // The whole fixed-height row is one click target that calls onClick.
        Row(
            modifier =
                Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .padding(vertical = 3.dp)
                    .safeClickable(onClick = onClick)
                    .withAutoTestResId("topBarContainer"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            FxIcon(
                modifier = Modifier.align(Alignment.CenterVertically).padding(end = 10.dp),
                id = ResourceIdsDrawable.ic_arrow_down,
                tint = FxTheme.color.stroke.c900,
                contentDescription = "topBarArrowDownIcon",
            )
            // When portfolio is null the row holds only the arrow icon.
            viewState.portfolio?.let { segmentStyle ->
                TradingAccountPrimaryInfo(
                    accountInfo = segmentStyle.accountInfo,
                    isPnlShown = segmentStyle.isPnlShown,
                    pnl = segmentStyle.pnl,)
            }
        }
        // Enter and exit both use 50 ms tweens anchored at the top, so the control folds up under
        // the row above it, and animateContentSize on the Column animates the height change.
        AnimatedVisibility(
            visible = isVisible,
            enter =
                expandVertically(
                    animationSpec = tween(durationMillis = 50),
                    expandFrom = Alignment.Top,
                ) + fadeIn(animationSpec = tween(durationMillis = 50)),
            exit =
                shrinkVertically(
                    animationSpec = tween(durationMillis = 50),
                    shrinkTowards = Alignment.Top,
                ) + fadeOut(animationSpec = tween(durationMillis = 50)),
        ) {
            // Segment changes go out as ChangeTradingSegment actions, and the trailing lambda
            // ignores both of its arguments.
            SegmentedControl(
                segments = viewState.tradingSegmentList,
                testTag = "segmented_control_id",
                onUpdateSegmentationHint = { value ->
                    onAction(AppBarComponentData.Action.ChangeTradingSegment(value))
                },
                modifier =
                    Modifier
                        .height(44.dp)
                        .padding(top = 12.dp, bottom = 4.dp),
            ) { _, _ -> }
        }
    }
}

@Composable
fun rememberScrollVisibilityState(listState: LazyListState): State<Boolean> {
    // Converts the threshold to pixels for the current density; at density 3.0 it is 300 px.
    val scrollThresholdPx: Float = with(LocalDensity.current) { 100.dp.toPx() }
    // Keyed on listState, so a new list gets a fresh flag that starts visible.
    val isVisible = remember(listState) { mutableStateOf(true) }

    // The tracking variables live inside the effect and are reset whenever listState changes.
    LaunchedEffect(listState) {
        var lastDirection = Direction.None
        var accumulatedScroll = 0f
        // Index and offset combined into a single scroll position
        var lastPosition = listState.firstVisibleItemIndex * 1000 + listState.firstVisibleItemScrollOffset

        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                val currentPosition = index * 1000 + offset
                val delta = currentPosition - lastPosition
                lastPosition = currentPosition

                // A zero delta changes nothing.
                when {
                    delta > 0 -> {
                        // A change of direction clears the total, so only continuous scrolling one
                        // way counts toward the threshold.
                        if (lastDirection != Direction.Up) {
                            lastDirection = Direction.Up
                            accumulatedScroll = 0f
                        }
                        accumulatedScroll += delta.toFloat()
                        // With a 300 px threshold, deltas of 120, 120 and 120 reach 360 and hide
                        // the control, then the total restarts from zero.
                        if (accumulatedScroll > scrollThresholdPx) {
                            // Writes only on a real change, which avoids a needless state write
                            // and recomposition.
                            if (isVisible.value) isVisible.value = false
                            accumulatedScroll = 0f
                        }
                    }

                    delta < 0 -> {
                        // Scrolling back while the end of scrollable content is shown does not count
                        val isAtEnd = listState.isLastItemVisible() && listState.isContentScrollable()
                        // Returns before the direction or total is touched, but lastPosition was
                        // already updated, so the next delta is measured from here.
                        if (isAtEnd) return@collect

                        if (lastDirection != Direction.Down) {
                            lastDirection = Direction.Down
                            accumulatedScroll = 0f
                        }
                        accumulatedScroll += abs(delta).toFloat()

                        // Mirrors the forward case and shows the control again after enough
                        // backward scrolling.
                        if (accumulatedScroll > scrollThresholdPx) {
                            if (!isVisible.value) isVisible.value = true
                            accumulatedScroll = 0f
                        }
                    }
                }
            }
    }

    return isVisible
}

internal fun LazyListState.isLastItemVisible(): Boolean {
    val layoutInfo = this.layoutInfo
    // With no visible items the end cannot be shown, so it returns false.
    val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    val totalItems = layoutInfo.totalItemsCount
    // True only when the final item is laid out and its far edge fits inside the viewport end.
    return lastVisible.index == totalItems - 1 &&
            lastVisible.offset + lastVisible.size <= layoutInfo.viewportEndOffset
}

internal fun LazyListState.isContentScrollable(): Boolean {
    val layoutInfo = this.layoutInfo
    val totalItemsCount = layoutInfo.totalItemsCount
    // Estimates the content size as the first visible item's size times the item count, and an
    // empty list gives 0, so it counts as not scrollable.
    val averageItemSize = layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
    val totalContentSize = averageItemSize * totalItemsCount
    // The viewport length along the scroll axis, compared with the estimate.
    val viewportSize = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
    return totalContentSize > viewportSize
}
