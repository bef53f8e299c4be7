/*
 * Draws a segmented control: a rounded track holding a row of equal-width segments, a thumb that
 * slides under the selected one, and thin dividers between segments. SegmentedControl keeps one
 * SegmentedControlState and refreshes its segment count, selected index and selection callback on
 * every recomposition. Thumb, Dividers and Segments all read from that state. A custom Layout
 * measures the segments first, then sizes the thumb to one segment and the dividers to the whole
 * control. The thumb's x position follows an animated copy of the selected index. The pointer
 * helper and toSegmentList support tap handling and building the segment list.
 */
package app.segmentcontrol

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.ui2.centerVertically
import app.theme.AppTheme

@Composable
fun SegmentText(
    text: String,
    testTag: String,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    isSelected: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier.withAutoTestResId(testTag),
        style = AppTheme.typography.displayXSAccent15.centerVertically(),
        color = when {
            // Active takes the primary palette and selected takes the darker shade, so active and
            // selected gives primary c600 while active alone gives primary c300.
            isActive && isSelected -> AppTheme.color.primary.c600
            isActive -> AppTheme.color.primary.c300
            isSelected -> AppTheme.color.text.c600
            else -> AppTheme.color.text.c400
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
fun <T> SegmentedControl(
    segments: SegmentListUi<T>,
    testTag: String,
    onUpdateSegmentationHint: (Int) -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable RowScope.(Int, SegmentItemUi<T>) -> Unit,
) {

    val layoutDirection = LocalLayoutDirection.current
    // remember has no keys, so the state object lives for the whole composition and captures only
    // the layout direction seen the first time.
    val state = remember {
        SegmentedControlState(layoutDirection = layoutDirection)
    }.apply {
        segmentCount = segments.items.size
        selectedSegmentIndex = segments.selectedIndex
        // Keying on the callback keeps the lambda's identity stable until the caller passes a
        // different function.
        onSegmentSelected = remember(onUpdateSegmentationHint) {
            { index: Int ->
                onUpdateSegmentationHint(index)
            }
        }
    }

    // When the selection jumps from 0 to 2, this value animates through 1, so the thumb glides
    // over the middle segment instead of jumping.
    val selectedSegmentIndexState = animateFloatAsState(state.selectedSegmentIndex.toFloat(), label = "")

    Layout(
        content = {
            Thumb(state)
            Dividers(state)
            Segments(state, segments.items, itemContent)
        },
        modifier = modifier
            .fillMaxWidth()
            .then(state.inputModifier)
            .background(AppTheme.color.fill.c300, RoundedCornerShape(7.dp))
            .padding(segmentSpacing)
            .height(28.dp)
            .withAutoTestResId(testTag),
    ) { measurables, constraints ->
        val (thumbMeasurable, dividersMeasurable, segmentsMeasurable) = measurables
        // The segments take the incoming constraints as they are, and their measured size becomes
        // the size of the whole control.
        val segmentsPlaceable = segmentsMeasurable.measure(constraints)
        // The pressed-scale state gets the segment height and this measure scope before the thumb
        // is measured.
        state.updatePressedScale(segmentsPlaceable.height, this)

        // The thumb covers one segment, the dividers span the whole control.
        val thumbPlaceable = thumbMeasurable.measure(
            Constraints.fixed(segmentsPlaceable.width / segments.items.size, segmentsPlaceable.height)
        )
        // Fixed full size makes the Canvas width equal the segments' width, so the divider
        // positions line up with the thumb's segment width.
        val dividersPlaceable = dividersMeasurable.measure(
            Constraints.fixed(segmentsPlaceable.width, segmentsPlaceable.height)
        )

        // Placement order is drawing order: thumb at the bottom, dividers above it, segments with
        // their content on top.
        layout(segmentsPlaceable.width, segmentsPlaceable.height) {
            // Integer division: 301 px over 3 segments gives 100. With the animation halfway
            // between 1 and 2, the thumb sits at 1.5 × 100 = 150.
            val segmentWidth = segmentsPlaceable.width / segments.items.size
            // The animated value is read only inside the placement block, so each animation frame
            // re-places the children without measuring them again.
            thumbPlaceable.placeRelative(
                x = (selectedSegmentIndexState.value * segmentWidth).toInt(),
                y = 0
            )
            dividersPlaceable.placeRelative(IntOffset.Zero)
            segmentsPlaceable.placeRelative(IntOffset.Zero)
        }
    }
}

/**
 * Divider i is drawn at the left edge of segment i, so index 0 sits at the control's starting
 * edge.
 */
@Composable
private fun Dividers(state: SegmentedControlState) {

    // Dividers next to the selected segment are hidden.
    val opacity = (0 until state.segmentCount).map { index ->
        animateFloatAsState(
            if (index == state.selectedSegmentIndex || index - 1 == state.selectedSegmentIndex) 0f else 1f, label = ""
        )
    }

    val color = AppTheme.color.fill.c300
    Canvas(modifier = Modifier.fillMaxSize()) {
        val segmentWidth = size.width / state.segmentCount
        // Each line is inset by the spacing plus the divider width, 3dp, from the top and bottom.
        val shift = segmentSpacing + dividerWidth
        opacity.forEachIndexed { index, alpha ->
            val dividerX = segmentWidth * index
            drawLine(
                color = color,
                start = Offset(dividerX, shift.toPx()),
                end = Offset(dividerX, size.height - shift.toPx()),
                alpha = alpha.value
            )
        }
    }
}

@Composable
private fun Thumb(state: SegmentedControlState) {
    // Size comes from the fixed constraints given by the parent. The scale modifier here gets the
    // same flag and index as the selected segment's own scale, so the thumb and its segment scale
    // together while the selected segment is pressed.
    Box(
        Modifier
            .then(
                state.segmentScaleModifier(
                    state.pressedSegment == state.selectedSegmentIndex,
                    state.selectedSegmentIndex
                )
            )
            .background(
                color = AppTheme.color.fill.c100,
                shape = RoundedCornerShape(7.dp)
            )
    )
}

@Composable
private fun <T> Segments(
    state: SegmentedControlState,
    segments: ImmutableList<SegmentItemUi<T>>,
    itemContent: @Composable RowScope.(Int, SegmentItemUi<T>) -> Unit,
) {

    // selectableGroup tells accessibility services that the segments form one group of selectable
    // items.
    val pressableSegmentGroups = Modifier.selectableGroup()
    Row(
        modifier = Modifier
            .fillMaxSize()
            .then(pressableSegmentGroups),
        horizontalArrangement = Arrangement.spacedBy(segmentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        segments.forEachIndexed { index, segment ->
            val isSelected = index == state.selectedSegmentIndex
            val isPressed = index == state.pressedSegment
            // Only a pressed, unselected segment dims to 0.6. The selected segment responds
            // through scaling instead.
            val opacity = animateFloatAsState(if (!isSelected && isPressed) 0.6f else 1f, label = "")

            // Merging descendants makes accessibility announce each segment's content as a single
            // button, with its selected state and a click action.
            val semantics = Modifier.semantics(mergeDescendants = true) {
                selected = isSelected
                role = Role.Button
                onClick {
                    // Returning true reports the accessibility click as handled. Selection only
                    // changes when the caller updates segments.
                    state.onSegmentSelected(index)
                    true
                }
                stateDescription = if (isSelected) "Selected" else "Not selected"
            }

            // weight(1f) gives every segment an equal slot, and wrapContentWidth then centers the
            // content inside that slot.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .then(semantics)
                    .alpha(opacity.value)
                    .then(state.segmentScaleModifier(isPressed && isSelected, index))
                    .wrapContentWidth()
                    .withAutoTestResId(segment.id + "Segment"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                itemContent(index, segment)
            }
        }
    }
}

// Returns the up change if all pointers were lifted inside [bounds], or null when the gesture was
// consumed or left the bounds.
internal suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    bounds: Rect,
): PointerInputChange? {
    while (true) {
        // The Main pass is checked first so the gesture ends here as soon as the pointers lift,
        // get consumed or leave the bounds.
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all { it.changedToUp() }) {
            // The up check runs before the bounds check, so the event that lifts the pointer is
            // returned without its position being tested.
            return event.changes[0]
        }
        if (event.changes.any { it.isConsumed || !bounds.contains(it.position) }) {
            return null
        }
        // This waits for the Final pass of the same event, so it catches consumption by other
        // handlers that ran after the Main pass.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.any { it.isConsumed }) {
            return null
        }
    }
}

/**
 * The first element of each pair becomes the item id and the second its data. An out-of-range
 * selectedIndex leaves nothing selected.
 */
fun <T> List<Pair<String, T>>.toSegmentList(selectedIndex: Int = 0): SegmentListUi<T> {
    // Each pair produces one item in list order, and duplicate pairs stay as separate items.
    val segmentList: MutableList<SegmentItemUi<T>> = mutableListOf()
    forEachIndexed { index, (text, segmentId) ->
        segmentList.add(SegmentItemUi(text, segmentId, isSelected = index == selectedIndex))
    }
    return SegmentListUi(items = segmentList.toImmutableList())
}

/**
 * Used as the track padding, the gap between segments, and part of the divider inset.
 */
private val segmentSpacing = 2.dp
internal val dividerWidth = 1.dp
