/*
 * Provides two Modifier extensions. One wraps clickable so that every tap passes through a
 * sampling event cutter before onClick runs. The other attaches a test tag that is also exposed as
 * a resource id.
 */
package app.test

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.compose.util.ClickEventCutter
import app.compose.util.rememberMultipleEventsCutter
import timing.AVERAGE_HUMAN_REACTION_DURATION
import kotlin.time.Duration

@Composable
fun Modifier.safeClickable(
    indication: Indication? = null,
    interactionSource: MutableInteractionSource? = null,
    duration: Duration = AVERAGE_HUMAN_REACTION_DURATION,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = then(
    remember(onClick, enabled, duration, indication, interactionSource) {
        Modifier.composed {
            // The cutter is configured in Sample mode with the given interval and remembered for
            // this element, so its timing survives recomposition.
            val eventsCutter = rememberMultipleEventsCutter(
                ClickEventCutter.Mode.Sample,
                interval = duration
            )
            // When no interaction source is passed, a fresh one is remembered inside the composed
            // block rather than shared across elements.
            clickable(
                interactionSource = interactionSource
                    ?: remember { MutableInteractionSource() },
                indication = indication,
                enabled = enabled,
                onClick = { eventsCutter.processEvent { onClick.invoke() } }
            )
        }
    }
)

@Composable
fun Modifier.withAutoTestResId(testValue: String?) = if (testValue.isNullOrEmpty()) {
    this
} else {
    val resValue = remember(testValue) {
        val mergeDescendants = false
        // With mergeDescendants false, the tag applies to this node only and its children keep
        // their own semantics.
        Modifier.semantics(mergeDescendants) {
            testTagsAsResourceId = true
            testTag = testValue
        }
    }
    this.then(resValue)
}
