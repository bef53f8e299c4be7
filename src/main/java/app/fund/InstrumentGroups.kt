/*
 * Draws the instrument-group header: a shimmer placeholder while loading, a focused search field
 * in search mode, or a horizontally scrollable row of group names. A divider sits under every
 * variant. The caller owns the state, and this code only reports group clicks, search toggles and
 * query edits through callbacks. In the tab row, each name's measured text width is written into a
 * shared list during text layout. The indicator reads that list to size itself and animates to sit
 * centred under the selected name.
 */
package app.fund

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.GroupsState.Content
import app.resources2.ResourceIdsDrawable
import app.uikit.image.FxIcon
import app.uikit.textfield.FxSearchTextField
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.util3.EMPTY
import app.util3.dpToPx
import ui.shimmer.PlaceholderBox

/**
 * The same onSearchClick callback is passed to both the search icon (enter search) and the back
 * arrow (leave search), so the caller must decide the direction from its current state.
 */
@Composable
fun Groups(
    state: GroupsState,
    onGroupClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keying content by the state's class means the fade runs only when the variant changes
        // (for example Loading to Content). A new query or a new selected index within the same
        // variant recomposes in place, so SearchInput keeps its focus while typing.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "groupsState",
            contentKey = { it.javaClass }
        ) { state ->
            when (state) {
                // Loading is matched by equality rather than with is, so it is a single object,
                // while Search and Content carry data.
                GroupsState.Loading -> InstrumentGroupPlaceholder(
                    testId = "placeholder_instrument_group"
                )
                is GroupsState.Search -> SearchInput(
                    query = state.query,
                    onQueryChange = onQueryChange,
                    onBack = onSearchClick
                )
                is Content -> InstrumentGroupsContent(
                    content = state,
                    onGroupClick = onGroupClick,
                    onSearchClick = onSearchClick
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = FxTheme.color.stroke.c100
        )
    }
}

/**
 * Fixed skeleton of one 24dp square and four 62x20dp bars with 20dp gaps. That adds up to 24 +
 * 4*62 + 4*20 = 352dp of boxes plus 32dp of horizontal padding, so 384dp, and it can exceed narrow
 * screens.
 */
@Composable
fun InstrumentGroupPlaceholder(
    testId: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .withAutoTestResId(testId)
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlaceholderBox(
            width = 24.dp,
            height = 24.dp
        )
        Spacer(
            modifier = Modifier.width(20.dp)
        )
        PlaceholderBox(
            width = 62.dp,
            height = 20.dp
        )
        Spacer(
            modifier = Modifier.width(20.dp)
        )
        PlaceholderBox(
            width = 62.dp,
            height = 20.dp
        )
        Spacer(
            modifier = Modifier.width(20.dp)
        )
        PlaceholderBox(
            width = 62.dp,
            height = 20.dp
        )
        Spacer(
            modifier = Modifier.width(20.dp)
        )
        PlaceholderBox(
            width = 62.dp,
            height = 20.dp
        )
    }
}

@Composable
private fun InstrumentGroupsContent(
    content: Content,
    onGroupClick: (String) -> Unit,
    onSearchClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping the search icon only reports the click; switching to the Search variant happens
        // through the state the caller supplies next.
        FxIcon(
            ResourceIdsDrawable.icSearch,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 8.dp,
                    bottom = 10.dp
                )
                .safeClickable(onClick = onSearchClick),
            contentDescription = "instrumentGroupsSearchIcon",
            tint = FxTheme.color.stroke.c400
        )
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Measured text width of each tab, used to size the indicator
            val tabWidths = remember(content.groups.size) {
                // One entry per group, starting at 0.dp, so the indicator has zero width until the
                // first text layout reports a size. Keying remember on the group count resets all
                // widths when groups are added or removed. content.selectedIndex must lie in 0
                // until groups.size, or both this list and tabPositions are indexed out of range.
                mutableStateListOf<Dp>().apply { repeat(content.groups.size) { add(0.dp) } }
            }
            // Captured here because onTextLayout runs outside a composable scope and needs the
            // density to turn pixels into dp.
            val density = LocalDensity.current
            // The indicator lambda reads tabWidths, a snapshot state list, so it redraws when a
            // tab's measured width arrives or changes. The default divider is suppressed because
            // Groups draws its own full-width divider.
            ScrollableTabRow(
                selectedTabIndex = content.selectedIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .withAutoTestResId("instrumentGroups"),
                containerColor = FxTheme.color.fill.c100,
                edgePadding = 12.dp,
                indicator = { tabPositions ->
                    val selectedIndex = content.selectedIndex
                    Box(
                        modifier = Modifier
                            .customTabIndicatorOffset(
                                currentTabPosition = tabPositions[selectedIndex],
                                tabWidth = tabWidths[selectedIndex]
                            )
                            .height(2.5.dp)
                            .background(
                                color = FxTheme.color.primary.c500,
                                shape = RoundedCornerShape(
                                    topStart = 2.dp,
                                    topEnd = 2.dp
                                )
                            )
                    )
                },
                divider = { }
            ) {
                // Each group becomes a plain text tab rather than a Tab, so the whole row's
                // visuals and click handling are defined here.
                content.groups.forEachIndexed { index, group ->
                    val color by animateColorAsState(
                        targetValue = if (index == content.selectedIndex) {
                            FxTheme.color.text.c600
                        } else {
                            FxTheme.color.text.c400
                        },
                        label = "color"
                    )
                    val baseStyle = FxTheme.typography.displayXS15
                    // Only the weight differs between the selected and other tabs; because weight
                    // changes text width, the measured width (and thus the indicator) updates on
                    // selection too.
                    val style = baseStyle.copy(
                        fontWeight = if (index == content.selectedIndex) {
                            FontWeight.Medium
                        } else {
                            FontWeight.Normal
                        }
                    )
                    // Padding is applied before safeClickable, so the touch target is the text
                    // itself, not the 12dp/14dp padded area. The click reports the group name, not
                    // its index.
                    BasicText(
                        modifier = Modifier
                            .padding(
                                horizontal = 12.dp,
                                vertical = 14.dp
                            )
                            .safeClickable(
                                onClick = { onGroupClick(group.name) }
                            )
                            .withAutoTestResId(group.name),
                        text = group.name,
                        style = style,
                        color = { color },
                        onTextLayout = { layoutResult ->
                            tabWidths[index] = with(density) {
                                // layoutResult.size is the text's own pixel width without the
                                // surrounding padding, so the indicator spans the label only,
                                // narrower than the tab slot.
                                layoutResult.size.width.toDp()
                            }
                        }
                    )
                }
            }

            // Fading edges over the scrollable tabs
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .height(40.dp)
                    .width(12.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                FxTheme.color.fill.c100,
                                Color.Transparent
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(12f.dpToPx(), 0f)
                        )
                    )
            )

            // Mirror of the left fade: transparent to container colour over 12dp, so tabs scrolled
            // under the right edge fade out. Both fades are 40dp tall inside the 48dp row, centred
            // vertically.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .height(40.dp)
                    .width(12.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color.Transparent,
                                FxTheme.color.fill.c100
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(12f.dpToPx(), 0f)
                        )
                    )
            )
        }
    }
}

/**
 * Shown while the state is Search; the query shown always comes from the caller's state, so each
 * edit must round-trip through onQueryChange to appear.
 */
@Composable
private fun SearchInput(
    query: String,
    onQueryChange: (String) -> Unit,
    onBack: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once per entry into the composition. Since AnimatedContent keeps
    // this content while only the query changes, focus is requested each time search mode is
    // entered, not on every keystroke.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FxIcon(
            ResourceIdsDrawable.icArrowBack,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 8.dp,
                    bottom = 10.dp
                )
                .safeClickable(onClick = { onBack() }),
            contentDescription = "instrumentGroupsArrowBackIcon",
            tint = FxTheme.color.stroke.c400
        )
        // Clearing is expressed as a query change to the empty string, so the caller sees one
        // callback for both typing and clearing.
        FxSearchTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .padding(start = 2.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            value = query,
            onTextChanged = onQueryChange,
            onClear = { onQueryChange(String.EMPTY) },
            testId = "instrumentGroupsSearchTextField",
        )
    }
}

// Centres an indicator of the given width under the tab and animates its width and offset
private fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // Only affects inspection tooling; the tab position shown is the target one, not the
        // animated value.
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // Width and offset share the same 250ms FastOutSlowIn spec, so both the left and right edges
    // of the indicator arrive together when the selection or measured width changes.
    val currentTabWidth by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        ),
        label = "currentTabWidth"
    )
    // The offset is the slot's midpoint minus half the indicator width. Example: a tab at left
    // 40dp, right 140dp with a 76dp label gives (40 + 140 - 76) / 2 = 52dp, so the bar spans 52 to
    // 128dp, centred on 90dp. Before layout the width is 0.dp and the offset is the slot centre.
    val indicatorOffset by animateDpAsState(
        targetValue = (currentTabPosition.left + currentTabPosition.right - tabWidth) / 2,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        ),
        label = "indicatorOffset"
    )
    // fillMaxWidth plus wrapContentSize(BottomStart) pins the indicator to the bottom-left of the
    // tab row's indicator area. The offset is then measured from the row's start, and width comes
    // last so the animated width applies to the shifted box.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}
