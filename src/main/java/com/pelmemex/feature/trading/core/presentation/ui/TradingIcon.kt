/*
 * Shows trading icons loaded from a URL with Coil's SVG decoder, cross-fading between a round
 * shimmer placeholder, the loaded image and a letter fallback. TradingIcon picks the layout from
 * the TradingIconUi variant: nothing, one 24dp round icon, or two overlapping 16dp icons. In the
 * double layout, a quarter-circle patch in the background color is drawn between the two icons, so
 * the second icon lies on top of it. Every branch tags its view with the given test tag.
 */
package com.pelmemex.feature.trading.core.presentation.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import app.ui.icon.rememberDefaultIconPainter
import shapes.quarterCircleShape
import app.theme.AppTheme
import ui.shimmer.PlaceholderBox

/**
 * The fallback letter comes from the last path segment. For example, ".../coins/eth.svg" gives
 * 'E', while a URL ending in "/" has an empty last segment and gives '?'.
 */
@Composable
fun RoundIcon(
    url: String,
    testTag: String,
    modifier: Modifier = Modifier,
    // Fallback shows the first letter of the URL's last path segment, or '?' if there is none
    defaultIcon: Painter = rememberDefaultIconPainter(
        character = url.split("/").lastOrNull()?.firstOrNull { it.isLetter() }?.uppercaseChar() ?: '?'
    )
) {
    // The request is built again on each recomposition. Decoding at original size with FIT scaling
    // leaves the drawn size to the Image's modifier.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .decoderFactory(SvgDecoder.Factory())
            .data(url)
            .size(Size.ORIGINAL)
            .scale(Scale.FIT)
            .build()
    )

    AnimatedContent(
        targetState = painter.state,
        transitionSpec = { crossFadeTransform() },
        label = "RoundIcon",
        // Animate only when the kind of state changes, not on every state instance
        contentKey = { state -> state.javaClass }
    ) { state ->
        when (state) {
            // Empty is the state before the request runs, so the fallback shows both before
            // loading starts and after a failure.
            AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Error -> {
                Image(
                    painter = defaultIcon,
                    contentDescription = null,
                    modifier = modifier.withAutoTestResId(testTag)
                )
            }


            is AsyncImagePainter.State.Loading -> {
                PlaceholderBox(
                    modifier = modifier
                        .clip(CircleShape)
                        .withAutoTestResId(testTag)
                )
            }

            is AsyncImagePainter.State.Success -> {
                // Draws the same painter that reported the state.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier.withAutoTestResId(testTag)
                )
            }
        }
    }

}

@Composable
fun TradingIcon(
    ui: TradingIconUi,
    testTag: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.color.fill.c100,
) {
    when (ui) {
        // Emits nothing, so no space is taken.
        TradingIconUi.NoneIcon -> {}
        is TradingIconUi.SingleIcon -> {
            // The caller's modifier comes before the fixed 24dp size.
            RoundIcon(url = ui.url, testTag, modifier.size(24.dp))
        }

        is TradingIconUi.DoubleIcon -> {

            DoubleRoundIcon(ui, backgroundColor, testTag, modifier)
        }
    }
}

@Composable
private fun DoubleRoundIcon(
    icon: TradingIconUi.DoubleIcon,
    backgroundColor: Color,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    // Only this Box gets the caller's modifier. The children have fixed sizes, so the footprint is
    // 24dp: the second icon starts at 8dp and is 16dp wide.
    Box(modifier = modifier.withAutoTestResId(testTag)) {
        // Both icons fall back to '?' instead of a letter.
        RoundIcon(
            url = icon.firstUrl, testTag, modifier = Modifier
                .size(16.dp),
            defaultIcon = rememberDefaultIconPainter(character = '?')
        )

        // This patch covers 6dp to 16dp, over the first icon's lower-right corner, and sits under
        // the second icon, which starts at 8dp.
        Box(modifier = Modifier
            .padding(start = 6.dp, top = 6.dp)
            .size(10.dp)
            .background(backgroundColor, quarterCircleShape))

        RoundIcon(
            url = icon.secondUrl, testTag,
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp)
                .size(16.dp),
            defaultIcon = rememberDefaultIconPainter(character = '?')
        )
    }
}

/**
 * Both fades run at the same time, so the old and new content overlap while the transition plays.
 */
private fun AnimatedContentTransitionScope<*>.crossFadeTransform(): ContentTransform {
    return fadeIn() togetherWith fadeOut()
}
