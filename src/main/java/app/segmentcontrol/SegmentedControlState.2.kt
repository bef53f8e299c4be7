package app.segmentcontrol

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

internal class SegmentedControlState(
    val layoutDirection: LayoutDirection,
) {
    var segmentCount: Int = 0
    var selectedSegmentIndex: Int = 0
    /**
     * Snapshot state, so presses recompose the segments and thumb; -1 means no press.
     */
    var pressedSegment: Int by mutableIntStateOf(-1)
    var pressedSelectedScale: Float = 1f
    var onSegmentSelected: (Int) -> Unit = this::noOpSegmentSelected

    /**
     * The Unit key means this never restarts. It reads segmentCount and onSegmentSelected from the
     * state at event time, so updated values are still seen.
     */
    val inputModifier: Modifier = Modifier.pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown()
            pressedSegment = segmentIndexAt(down.position.x, size.width)
            val up = waitForUpOrCancellation(Rect(Offset.Zero, size.toSize()))
            if (up != null) {
                // Consumed so that other handlers do not also treat the release as a tap.
                up.consume()
                // Reports the segment under the initial down, even if the pointer was lifted over
                // a different segment.
                onSegmentSelected(pressedSegment)
            }
            // Cleared on both completion and cancellation.
            pressedSegment = -1
        }
    }

    fun updatePressedScale(controlHeight: Int, density: Density) {
        with(density) {
            val pressedPadding = dividerWidth.toPx() * 2
            // At 1x density, a 28px height gives (28 - 2) / 28 ≈ 0.93, which trims one divider
            // width from each side.
            pressedSelectedScale = (controlHeight - pressedPadding) / controlHeight
        }
    }

    fun segmentScaleModifier(pressed: Boolean, segment: Int): Modifier =
        Modifier.graphicsLayer {
            // Scales only when the given segment is also the selected one.
            val scale = if (pressed && segment == selectedSegmentIndex) pressedSelectedScale else 1f
            scaleX = scale
            scaleY = scale
        }

    // Maps a horizontal touch position to a segment, mirrored for right-to-left layouts.
    private fun segmentIndexAt(x: Float, width: Int): Int {
        if (segmentCount <= 0) return -1
        val segmentWidth = width / segmentCount.toFloat()
        // The clamp handles x == width. With width 300 and 3 segments, x 10 maps to 0, or to 2 in
        // right-to-left layouts.
        val index = (x / segmentWidth).toInt().coerceIn(0, segmentCount - 1)
        return if (layoutDirection == LayoutDirection.Rtl) segmentCount - 1 - index else index
    }

    private fun noOpSegmentSelected(index: Int) {
        // do nothing
    }
}
