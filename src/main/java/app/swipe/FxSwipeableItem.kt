/*
 * Renders a row that slides left under a horizontal drag to uncover one or more option buttons
 * behind its right edge. The single-option overload wraps its option in a list and delegates to
 * the list version. That version keeps an AnchoredDraggableState with a closed and an open anchor,
 * and every layer (content, options, trailing strip) is shifted by the state's current offset. A
 * caller's `swiped` flag drives the state one way, and `onSwipe` and `onRevealed` report user
 * drags back the other way.
 */
package app.swipe

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxIcon
import app.util3.dpToPx
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.roundToInt

@Composable
fun FxSwipeableItem(
    id: String,
    option: SwipeableOption,
    swiped: Boolean,
    testId: String,
    onOptionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onSwipe: (String, Boolean) -> Unit = { _, _ -> },
    onRevealed: (String) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Only the list argument differs; every other argument is forwarded unchanged.
    FxSwipeableItem(
        id = id,
        options = persistentListOf(option),
        swiped = swiped,
        onOptionClick = onOptionClick,
        testId = testId,
        modifier = modifier,
        enabled = enabled,
        onSwipe = onSwipe,
        onRevealed = onRevealed,
        content = content,
    )
}

@Composable
fun FxSwipeableItem(
    id: String,
    options: ImmutableList<SwipeableOption>,
    swiped: Boolean,
    onOptionClick: (optionKey: String) -> Unit,
    testId: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onSwipe: (String, Boolean) -> Unit = { _, _ -> },
    onRevealed: (String) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Each option gets a fixed 75dp slot, so the fully open distance grows linearly with the
    // number of options.
    val optionWidth = 75.dp
    val optionWidthPx = optionWidth.value.dpToPx()
    val shortNormalThresholdPx = 100f.dpToPx()
    // The state is keyed on `id`, so it survives recomposition of the same row but is rebuilt when
    // the row is reused for another id.
    val anchors =
        remember(id) {
            // A drag snaps to the other anchor once it passes half the distance, or when released
            // faster than 100dp per second converted to px.
            AnchoredDraggableState(
                initialValue = QuestionContent.SwipeOff,
                positionalThreshold = { distance: Float -> distance * 0.5f },
                velocityThreshold = { shortNormalThresholdPx },
                snapAnimationSpec = tween(),
                decayAnimationSpec = exponentialDecay(),
                confirmValueChange = { value ->
                    onSwipe(id, value.isSwiped)
                    true
                },
            ).apply {
                val offsetPx = -optionWidthPx
                // With three options, SwipeOn sits at -225dp in px, exactly the width of the
                // uncovered buttons.
                updateAnchors(
                    DraggableAnchors {
                        QuestionContent.SwipeOff at 0f
                        QuestionContent.SwipeOn at offsetPx * options.size
                    },
                )
            }
        }

    // Keeps the drag state in line with the caller's flag, animating open or closed whenever
    // `swiped` changes.
    LaunchedEffect(swiped) {
        anchors.animateTo(if (swiped) QuestionContent.SwipeOn else QuestionContent.SwipeOff)
    }

    // Reading the offset here recomposes on each drag frame; requireOffset is valid because
    // anchors were set when the state was created.
    val offset = anchors.requireOffset().roundToInt()
    // Keyed on whether the row is off its rest position, so `onRevealed` fires once per move away
    // from zero, not on every frame.
    LaunchedEffect(id, offset != 0) {
        if (offset != 0) {
            onRevealed(id)
        }
    }

    Box(
        modifier =
            modifier
                .height(IntrinsicSize.Min)
                .anchoredDraggable(
                    state = anchors,
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                )
                .withAutoTestResId(testId),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the content moves; the outer Box keeps its width, so the content slides out past
        // its left edge.
        Box(modifier = Modifier.offset { IntOffset(anchors.requireOffset().roundToInt(), 0) }) {
            content()
        }

        // Each option is right-aligned and pushed (index + 1) slot widths to the right, which
        // hides it at rest. With three options fully open (-225dp), option 0 spans 225 to 150dp
        // from the right edge and option 2 spans the last 75dp.
        options.forEachIndexed { index, option ->
            val optionOffset = optionWidthPx * (1 + index)
            OptionItem(
                item = option,
                onClick = { onOptionClick(option.key) },
                testId = "swipable_option_id_$index",
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .offset { IntOffset((anchors.requireOffset() + optionOffset).roundToInt(), 0) }
                        .fillMaxHeight()
                        .width(optionWidth),
            )
        }

        // Strip in the last option's colour, placed right after the options
        Box(
            modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .offset {
                        // At the open anchor this evaluates to 29dp, so the 30dp strip starts 1dp
                        // inside the last option and covers the gap beyond the right edge. At rest
                        // it lies a further options-width to the right, out of view.
                        IntOffset(
                            (
                                anchors.requireOffset() +
                                    optionWidthPx * options.size +
                                    30f.dpToPx() -
                                    1f.dpToPx()
                            ).roundToInt(),
                            0,
                        )
                    }
                    .fillMaxHeight()
                    .width(30.dp)
                    .background(
                        color = options.last().containerColor,
                    ),
        )
    }
}

/**
 * Draws one option as a coloured, clickable tile, with its icon above its label and both in the
 * option's content colour.
 */
@Composable
private fun OptionItem(
    item: SwipeableOption,
    onClick: () -> Unit,
    testId: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .background(color = item.containerColor)
                .safeClickable(onClick = onClick)
                .withAutoTestResId(testId),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The option key doubles as the icon's accessibility description.
            FxIcon(
                id = item.iconResId,
                contentDescription = item.key,
                tint = item.contentColor,
            )
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = item.text,
                color = item.contentColor,
                style = FxTheme.typography.captionMAccent12,
            )
        }
    }
}
