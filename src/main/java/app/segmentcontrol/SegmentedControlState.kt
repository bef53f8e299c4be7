/*
 * Holds selection and press state for a segmented control and turns pointer gestures into index
 * callbacks through onSegmentSelected. A touch x position is mapped to a segment by splitting the
 * width into equal slices, mirrored for right-to-left layouts. The first class scales the selected
 * segment by pressedSelectedScale and shifts the end segments by dividerWidth. The second class
 * scales a segment only when the caller marks the selected one as pressed. pressedSelectedScale
 * stays 1 until updatePressedScale is called with a measured size.
 */
package app.segmentcontrol

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

internal class SegmentedControlState(val layoutDirection: LayoutDirection) {
    /**
     * Gestures need at least one segment, because segmentAt and segmentWidth divide the width
     * among segmentCount slices.
     */
    var segmentCount by mutableStateOf(0)
    var selectedSegmentIndex by mutableStateOf(0)
    var onSegmentSelected: (Int) -> Unit by mutableStateOf<(Int) -> Unit>(::noOpSegmentSelected)
    /**
     * -1 means no pointer is down; during a gesture it holds the index under the pointer.
     */
    var pressedSegment by mutableStateOf(-1)
    var pressedSelectedScale by mutableStateOf(1f)
        private set

    val inputModifier = Modifier.pointerInput(segmentCount) {

        // Example: width 300 with 3 segments and LTR x=250 gives 250/300*3=2.5, so segment 2; in
        // RTL x becomes 50, so segment 0; coerceIn clamps positions outside the bounds.
        fun segmentAt(pointerInputChange: PointerInputChange): Int {
            val x = if (layoutDirection == LayoutDirection.Ltr) {
                pointerInputChange.position.x
            } else {
                size.width - pointerInputChange.position.x
            }
            val relativeXPos = x / size.width
            return (relativeXPos * segmentCount)
                .toInt()
                .coerceIn(0, segmentCount - 1)
        }

        awaitEachGesture {
            val down = awaitFirstDown()
            pressedSegment = segmentAt(down)

            // Decides between a drag that can change the selection and a plain tap.
            val isDownOnSelected = pressedSegment == selectedSegmentIndex
            // This is integer division, so with width 301 and 3 segments each is 100 wide; segment
            // 1 spans 100..200 in LTR and 101..201 in RTL.
            val segmentWidth = size.width / segmentCount
            val isLtr = layoutDirection == LayoutDirection.Ltr
            val segmentRect = Rect(
                left = if (isLtr) pressedSegment * segmentWidth.toFloat()
                else size.width - (pressedSegment + 1) * segmentWidth.toFloat(),
                top = 0f,
                right = if (isLtr) (pressedSegment + 1) * segmentWidth.toFloat()
                else size.width - pressedSegment * segmentWidth.toFloat(),
                bottom = size.height.toFloat()
            )

            if (isDownOnSelected) {
                // Dragging from the selected segment selects every segment the pointer moves onto
                horizontalDrag(down.id) {
                    pressedSegment = segmentAt(it)
                    // selectedSegmentIndex is read on every move, so the callback repeats on each
                    // move event until the caller updates it.
                    if (pressedSegment != selectedSegmentIndex) onSegmentSelected(pressedSegment)
                }
            } else {
                val up = waitForUpOrCancellation(segmentRect)
                // Only a non-null result from the wait selects the pressed segment.
                if (up != null) onSegmentSelected(pressedSegment)
            }

            // Restores the idle -1 value once the gesture ends.
            pressedSegment = -1
        }
    }

    @SuppressLint("ModifierFactoryExtensionFunction")
    fun segmentScaleModifier(isSelected: Boolean, segmentIndex: Int) = Modifier.composed {
        // Animates toward the current target, so a later updatePressedScale also animates.
        val scale by animateFloatAsState(if (isSelected) pressedSelectedScale else 1f, label = "")
        val negativeOffset by animateDpAsState(if (isSelected) dividerWidth else 0.dp, label = "")

        graphicsLayer {
            scaleX = scale
            scaleY = scale
            transformOrigin = TransformOrigin(
                when (segmentIndex) {
                    0 -> 0f
                    segmentCount - 1 -> 1f
                    else -> .5f
                }, .5f
            )
            translationX = when (segmentIndex) {
                0 -> +negativeOffset.toPx()
                segmentCount - 1 -> -negativeOffset.toPx()
                else -> 0f
            }
        }
    }

    fun updatePressedScale(maxWidthPx: Int, density: Density) {
        // Example: 300px wide with dividerWidth at 2px gives (300-4)/300≈0.987; maxWidthPx must be
        // positive.
        pressedSelectedScale = (maxWidthPx.toFloat() - with(density) { (dividerWidth * 2).toPx() }) / maxWidthPx
    }

}

/**
 * Default callback that ignores selections until a real one is assigned.
 */
private fun noOpSegmentSelected(index: Int) = Unit

internal class SegmentedControlState2(
    val layoutDirection: LayoutDirection,
) {
    /**
     * These are plain fields, not snapshot state, so assigning them does not trigger recomposition
     * or a redraw by itself.
     */
    var segmentCount: Int = 0
    var selectedSegmentIndex: Int = 0
    var pressedSegment: Int by mutableIntStateOf(-1)
    var pressedSelectedScale: Float = 1f
    var onSegmentSelected: (Int) -> Unit = this::noOpSegmentSelected

    /**
     * The Unit key means the handler never restarts; segmentCount is read fresh at each gesture.
     */
    val inputModifier: Modifier = Modifier.pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown()
            pressedSegment = segmentIndexAt(down.position.x, size.width)
            // A release anywhere inside the whole control counts as a tap on the segment first
            // pressed.
            val up = waitForUpOrCancellation(Rect(Offset.Zero, size.toSize()))
            if (up != null) {
                up.consume()
                onSegmentSelected(pressedSegment)
            }
            pressedSegment = -1
        }
    }

    fun updatePressedScale(controlHeight: Int, density: Density) {
        with(density) {
            val pressedPadding = dividerWidth.toPx() * 2
            // Uses height rather than width: a 40px height with dividerWidth at 2px gives
            // (40-4)/40=0.9.
            pressedSelectedScale = (controlHeight - pressedPadding) / controlHeight
        }
    }

    fun segmentScaleModifier(pressed: Boolean, segment: Int): Modifier =
        Modifier.graphicsLayer {
            val scale = if (pressed && segment == selectedSegmentIndex) pressedSelectedScale else 1f
            scaleX = scale
            scaleY = scale
        }

    // Maps a horizontal touch position to a segment, mirrored for right-to-left layouts.
    private fun segmentIndexAt(x: Float, width: Int): Int {
        // Returns -1 with no segments, the same value that means no press.
        if (segmentCount <= 0) return -1
        val segmentWidth = width / segmentCount.toFloat()
        val index = (x / segmentWidth).toInt().coerceIn(0, segmentCount - 1)
        // Example: width 300 with 3 segments and x=250 gives index 2; in RTL it is 3-1-2=0.
        return if (layoutDirection == LayoutDirection.Rtl) segmentCount - 1 - index else index
    }

    private fun noOpSegmentSelected(index: Int) {
        // do nothing
    }
}
