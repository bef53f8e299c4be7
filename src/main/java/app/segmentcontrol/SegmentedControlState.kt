package app.segmentcontrol

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Gesture and press-scale state shared by all segments; layoutDirection is fixed for the state's
 * lifetime.
 */
internal class SegmentedControlState(val layoutDirection: LayoutDirection) {
    var segmentCount by mutableStateOf(0)
    var selectedSegmentIndex by mutableStateOf(0)
    var onSegmentSelected: (Int) -> Unit by mutableStateOf<(Int) -> Unit>(::noOpSegmentSelected)
    /**
     * -1 means no segment is pressed.
     */
    var pressedSegment by mutableStateOf(-1)
    var pressedSelectedScale by mutableStateOf(1f)
        private set

    val inputModifier = Modifier.pointerInput(segmentCount) {
        val segmentWidth = size.width / segmentCount

        // RTL mirrors x so index 0 is rightmost; clamping maps pointers outside the bounds to an
        // end segment. Width 300, three segments, x 250: LTR gives 2, RTL gives 0.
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

            val isDownOnSelected = pressedSegment == selectedSegmentIndex
            val segmentRect = Rect(
                left = pressedSegment * segmentWidth.toFloat(),
                top = 0f,
                right = (pressedSegment + 1) * segmentWidth.toFloat(),
                bottom = size.height.toFloat()
            )

            if (isDownOnSelected) {
                // Dragging from the selected segment selects every segment the pointer moves onto
                horizontalDrag(down.id) {
                    pressedSegment = segmentAt(it)
                    if (pressedSegment != selectedSegmentIndex) onSegmentSelected(pressedSegment)
                }
            } else {
                // Otherwise select only on release; a cancelled gesture leaves selection
                // unchanged.
                val up = waitForUpOrCancellation(segmentRect)
                if (up != null) onSegmentSelected(pressedSegment)
            }

            // Reset after every gesture so no segment stays shown as pressed.
            pressedSegment = -1
        }
    }

    @SuppressLint("ModifierFactoryExtensionFunction")
    fun segmentScaleModifier(isSelected: Boolean, segmentIndex: Int) = Modifier.composed {
        val scale by animateFloatAsState(if (isSelected) pressedSelectedScale else 1f, label = "")
        val negativeOffset by animateDpAsState(if (isSelected) dividerWidth else 0.dp, label = "")

        graphicsLayer {
            scaleX = scale
            scaleY = scale
            // Edge segments scale toward their outer edge, middle ones around the centre.
            transformOrigin = TransformOrigin(
                when (segmentIndex) {
                    0 -> 0f
                    segmentCount - 1 -> 1f
                    else -> .5f
                }, .5f
            )
            // Selected edge segments shift inward by dividerWidth; middle ones stay put.
            translationX = when (segmentIndex) {
                0 -> +negativeOffset.toPx()
                segmentCount - 1 -> -negativeOffset.toPx()
                else -> 0f
            }
        }
    }

    /**
     * Shrinks the width by two divider widths: if those total 6px and maxWidthPx is 300, scale is
     * 294/300 = 0.98.
     */
    fun updatePressedScale(maxWidthPx: Int, density: Density) {
        pressedSelectedScale = (maxWidthPx.toFloat() - with(density) { (dividerWidth * 2).toPx() }) / maxWidthPx
    }

}

private fun noOpSegmentSelected(index: Int) = Unit
