/*
 * Draws a box clipped to 5 dp rounded corners and permanently covered by a shimmering placeholder
 * in theme fill colours. Width and height each take the sentinel Dp values: MATCH_PARENT fills the
 * parent along that axis, WRAP_CONTENT leaves that axis unsized, and any other value sets an exact
 * size. Sizing is applied first, then clip, then the placeholder, so the shimmer is bounded by the
 * rounded shape.
 */
package ui.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.test.MATCH_PARENT
import app.test.WRAP_CONTENT
import app.theme.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * duration is the shimmer sweep in milliseconds, and each cycle waits 200 ms first, so the default
 * cycle restarts every 1400 ms.
 */
@Composable
fun PlaceholderBox(
    modifier: Modifier = Modifier,
    duration: Int = 1200,
    width: Dp = WRAP_CONTENT,
    height: Dp = WRAP_CONTENT
) {
    Box(
        modifier = modifier
            .run {
                // run returns the when result, so each branch must yield a Modifier built on the
                // incoming chain, and the sentinels are matched by Dp equality.
                when (width) {
                    MATCH_PARENT -> {
                        fillMaxWidth()
                    }
                    WRAP_CONTENT -> {
                        // This leaves the chain unchanged, so this axis is sized only by the
                        // caller's modifier or the constraints, since the Box has no content.
                        this
                    }
                    else -> {
                        width(width)
                    }
                }
            }
            .run {
                // Height follows the same rule after width, so width MATCH_PARENT with height
                // 16.dp gives fillMaxWidth().height(16.dp).
                when (height) {
                    MATCH_PARENT -> {
                        fillMaxHeight()
                    }
                    WRAP_CONTENT -> {
                        this
                    }
                    else -> {
                        height(height)
                    }
                }
            }
            .clip(RoundedCornerShape(5.dp))
            .placeholder(
                visible = true,
                color = AppTheme.color.fill.c200,
                highlight = PlaceholderHighlight.shimmer(
                    highlightColor = AppTheme.color.fill.c400,
                    infiniteRepeatable(
                        animation = tween(
                            durationMillis = duration,
                            delayMillis = 200
                        ),
                        repeatMode = RepeatMode.Restart
                    )
                ),
            )
    )
}
