/*
 * Holds a shared composable lambda for animated content that shows a drawable resource full-size.
 */
package app.trading.accountinfo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

internal object ComposableSingletons {

    /**
     * The Int argument is a drawable resource id; FillBounds stretches the image to the full size
     * without keeping its aspect ratio.
     */
    val lambda1: @Composable AnimatedContentScope.(Int) -> Unit = { imageRes ->
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
