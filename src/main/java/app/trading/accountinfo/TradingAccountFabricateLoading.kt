/*
 * Draws a full-screen loading overlay: a 35% black dim, the given drawable stretched over the
 * whole area, and a centered 40dp progress spinner tagged for automated UI tests.
 */
package app.trading.accountinfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.theme.FxTheme

@Composable
fun TradingAccountFabricateLoadingComponent(
    @DrawableRes imageRes: Int,
) {
    Box(
        modifier = Modifier
            .background(Color.Black.copy(alpha = 0.35f))
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // ContentScale.FillBounds stretches the image to the box on both axes without keeping its
        // aspect ratio. The dim layer then shows only where the image is transparent.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The spinner is declared last, so it draws above the image. Its align(Center) overrides
        // the Box's TopStart default for this child only.
        CircularProgressIndicator(
            color = FxTheme.color.primary.c500,
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center)
                .withAutoTestResId("progressBarId")
        )
    }
}
