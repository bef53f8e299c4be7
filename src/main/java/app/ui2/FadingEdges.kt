/*
 * Provides a modifier that fades the left and right edges of its content. A graphics layer first
 * sends the content to its own layer. A draw step then paints the content and masks each edge with
 * a horizontal gradient using destination-in blending.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun applyAlmostTransparentAlpha(scope: GraphicsLayerScope) {
    // An alpha just below 1 makes the layer render offscreen, so the destination-in masks change
    // only this content's pixels, not what lies behind it.
    scope.alpha = 0.99f
}

private fun drawFadingGradients(
    startColor: Color,
    endColor: Color,
    width: Dp,
    scope: ContentDrawScope,
) {
    val colors = listOf(startColor, endColor)
    with(scope) {
        // The content is drawn first so that the masks have destination pixels to act on.
        drawContent()
        // With destination-in, each pixel keeps the content scaled by the gradient's alpha. With
        // the defaults, the left edge runs from transparent at x 0 to opaque at the given width.
        drawRect(
            brush = Brush.horizontalGradient(colors, startX = 0f, endX = width.toPx()),
            blendMode = BlendMode.DstIn,
        )
        // This gradient mirrors the left one, running from size.width back inward by the width. If
        // the width exceeds half the content width, the two masks overlap and dim the middle as
        // well.
        drawRect(
            brush = Brush.horizontalGradient(
                colors,
                startX = size.width,
                endX = size.width - width.toPx(),
            ),
            blendMode = BlendMode.DstIn,
        )
    }
}

/**
 * Fades out the left and right edges of the content over [width] by masking it
 * with horizontal gradients from [startColor] to [endColor].
 */
fun Modifier.horizontalFadingEdges(
    startColor: Color = Color.Transparent,
    endColor: Color = Color.Black,
    width: Dp = 36.dp,
): Modifier =
    then(
        Modifier
            .graphicsLayer(::applyAlmostTransparentAlpha)
            .drawWithContent { drawFadingGradients(startColor, endColor, width, this) },
    )
