/*
 * Renders a full-screen overlay for picking a trading account. While state.isTopSheetExpanded is
 * true, the background fades to a scrim and slides in a sheet holding a segment switcher plus the
 * accounts of the selected segment, or an empty state when there are none. The composable keeps no
 * expanded flag of its own: taps, the arrow and drags only report through onTopSheetToggle, and
 * the sheet hides only once the caller flips the flag in state. The drag offset lives inside the
 * animated content, so it is created again at rest each time the sheet re-enters composition.
 */
package account.presentation.screen

import account.segments.AccountSegmentsViewState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.segmentcontrol.SegmentText
import app.segmentcontrol.SegmentedControl
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxIcon
import app.ui2.topSheetSlideInVertically
import app.ui2.topSheetSlideOutVertically
import app.util3.dpToPx
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountGroup
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio
import kotlin.math.roundToInt

/**
 * Content that is shown when user opens the top sheet in the Trading Account screen.
 * */
@Composable
internal fun GarsaRenAccountTopSheet(
    state: AccountSegmentsViewState,
    onTopSheetToggle: (Boolean) -> Unit,
    onSegmentIndexChange: (Int) -> Unit,
    onPlatformAccountGroupSelected: (PlatformAccountGroup) -> Unit,
    onAccountSelected: (PlatformAccountPortfolio) -> Unit,
    onAccountClick: (isDemo: Boolean, login: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null selected segment falls back to an empty list, which sends rendering into the
    // empty-state branch below instead of the list.
    val selectedAccounts = state.selectedSegment?.platformAccountPortfolioList ?: emptyList()
    // Animates between the scrim and transparent whenever the expanded flag changes. The State is
    // read inside drawBehind, so each animation frame only redraws the rectangle rather than
    // recomposing the Box.
    val behindBackground: State<Color> = animateColorAsState(
        targetValue =
            if (state.isTopSheetExpanded) {
                // Scrim colour used while the sheet is open.
                FxTheme.color.opacity.scrim

            } else {
                // Transparent while collapsed, so the full-size Box draws nothing over the screen.
                Color.Transparent
            },
        label = "behindBackground",
    )

    // The tap detector is attached only while expanded; a tap on the scrim asks the caller to
    // collapse. When collapsed the chain gets a plain Modifier, so no tap handler is installed on
    // the full-size Box.
    Box(
        modifier = modifier.fillMaxSize()
            .drawBehind { drawRect(behindBackground.value) }
            .then(
                if (state.isTopSheetExpanded) Modifier
                    .pointerInput(Unit) {
                        detectTapGestures(onTap = { onTopSheetToggle(false) })
                    } else Modifier,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Enter runs for 550 ms and exit for 700 ms, so closing is slightly slower than opening.
        AnimatedVisibility(
            visible = state.isTopSheetExpanded,
            enter = topSheetSlideInVertically(tween(550)),
            exit = topSheetSlideOutVertically(tween(700)),
        ) {
                // Vertical drag offset of the sheet, in pixels
                val dragOffsetPx = remember { mutableFloatStateOf(0f.dpToPx()) }
                // A negative limit: -40dp in pixels, rounded. At density 2.0 it is -80, so the
                // offset stays within [-80, 0]. The sheet can only be pulled upward, by at most
                // 40dp.
                val maxDragOffsetPx = LocalDensity.current
                    .run { (-40).dp.toPx() }
                    .roundToInt()

                // Clipping, offset and background share the same bottom-rounded 28dp shape, so the
                // sheet keeps its rounded lower corners while being dragged.
                Box(
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 28.dp, bottomEnd = 28.dp))
                            .offset { IntOffset(0, dragOffsetPx.value.roundToInt()) }
                            .pointerInput(Unit) {
                                // Each drag delta is added to the current offset and clamped. With
                                // a -80 limit, an offset of -30 plus a delta of -70 gives -100,
                                // which is stored as -80. Downward drags past 0 are cut off at 0.
                                detectVerticalDragGestures(
                                    onVerticalDrag = { _, dragAmount ->
                                        val newOffset =
                                            (dragOffsetPx.value + dragAmount.toFloat()).coerceIn(
                                                maxDragOffsetPx.toFloat(),
                                                0f,
                                            )
                                        dragOffsetPx.value = newOffset
                                    },
                                    onDragEnd = {
                                        if (dragOffsetPx.value <= maxDragOffsetPx * 0.2f) {
                                            // The close threshold is 20% of the limit: -16 at
                                            // density 2.0. Releasing at -16 or higher up requests
                                            // close; releasing at -10 springs back. The offset is
                                            // left unchanged on close, so the exit animation
                                            // starts from wherever the sheet was released.
                                            onTopSheetToggle(false)
                                        } else {
                                            // Spring back if not dragged far enough to close
                                            dragOffsetPx.value = 0f.dpToPx()
                                        }
                                    },
                                )
                            }
                            .background(
                                color = if (state.isTopSheetExpanded) FxTheme.color.fill.c100 else Color.Transparent,
                                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 28.dp, bottomEnd = 28.dp),
                            )
                            .fillMaxWidth()
                            .withAutoTestResId("accountTopSheet"),
                ) {
                    // The whole header column, list included, is clickable and requests expansion
                    // with true; collapsing comes from the arrow, the scrim or a drag instead.
                    Column(
                        modifier =
                            Modifier
                                .safeClickable(
                                    onClick = { onTopSheetToggle(true) },
                                )
                                .fillMaxWidth()
                                .withAutoTestResId("accountTopSheetHeader"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Top row holding the toggle arrow and the segment switcher, inset 16dp
                        // horizontally.
                        Row(
                            modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Arrow icon with 12dp spacing before the segmented control; it is
                            // vertically centred in the row.
                            FxIcon(
                                id = ResourceIdsDrawable.arrowIcon,
                                contentDescription = "accountTopSheetArrowIcon",
                                modifier =
                                    Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(end = 12.dp)
                                        .safeClickable {
                                            // Sends the inverse of the current flag, so the same
                                            // arrow both opens and closes the sheet.
                                            onTopSheetToggle(!state.isTopSheetExpanded)
                                        },
                            )
                            // Segmented Control
                            SegmentedControl(
                                segments = state.segmentLists,
                                testTag = "mainAppBarSegmentedControl",
                                onUpdateSegmentationHint = onSegmentIndexChange,
                            ) { _, segment ->
                                SegmentText(stringResource(segment.data.title), segment.id, isSelected = segment.isSelected)
                            }
                        }
                        // The branch depends only on the selected segment's portfolio list.
                        if (selectedAccounts.isEmpty()) {
                            // The selected segment doubles as the PlatformAccountGroup for account
                            // creation. If no segment is selected, the create click does nothing.
                            EmptyTradingAccount(
                                type = state.selectedSegment,
                                onCreateAccountClick = {
                                    state.selectedSegment?.let {
                                        // Passes the selected segment as-is, so account creation
                                        // targets whichever group the segmented control currently
                                        // shows.
                                        onPlatformAccountGroupSelected.invoke(it)
                                    }
                                },
                            )
                        } else {
                            // Scrolling list of the selected segment's accounts, tagged
                            // "accountListId" for automated tests.
                            LazyColumn(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .withAutoTestResId("accountListId"),
                            ) {
                                // Items are keyed by login, so each login must be unique within
                                // the list. LazyColumn rejects duplicate keys, and stable keys
                                // keep item state attached across reorders.
                                items(
                                    count = selectedAccounts.size,
                                    key = { index ->
                                        selectedAccounts[index].accountInfo.login
                                    },
                                ) { index ->
                                    val account = selectedAccounts[index]

                                    // Tapping a row hands the whole portfolio to
                                    // onAccountSelected. The deposit action instead reports only
                                    // the demo flag and login through onAccountClick. Each row
                                    // gets a test id built from its login.
                                    GarsaRenAccountType(
                                        portfolio = account,
                                        onAccountClick = onAccountSelected,
                                        onDepositClick = {
                                            onAccountClick(
                                                account.accountInfo.isDemo,
                                                account.accountInfo.login,
                                            )
                                        },
                                        modifier = Modifier.withAutoTestResId("accountItem_${account.accountInfo.login}"),
                                    )
                                    // Add divider between accounts
                                    if (index != selectedAccounts.lastIndex) {
                                        // Drawn after every account except the last, so n accounts
                                        // get n - 1 dividers.
                                        Divider(color = FxTheme.color.stroke.c100)
                                    }
                                }
                            }
                        }
                        // Bottom tiny rounded dash
                        Box(
                            modifier =
                                Modifier
                                    .padding(vertical = 8.dp)
                                    .width(46.dp)
                                    .height(5.dp)
                                    .background(
                                        color = FxTheme.color.stroke.c100,
                                        shape = RoundedCornerShape(2.5.dp),
                                    )
                                    .align(Alignment.CenterHorizontally),
                        )
                    }
                }
        }
    }
}
