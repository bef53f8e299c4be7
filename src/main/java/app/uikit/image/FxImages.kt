/*
 * Draws a drawable resource as a Compose Image. By default it is scaled with Fit, centred, and has
 * no colour filter.
 */
package app.uikit.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.test.withAutoTestResId

/**
 * Kotlin form of FxImageKt.java: a drawable image tagged with testTag.
 */
@Composable
fun FxImage(
    @DrawableRes id: Int,
    testTag: String = "",
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
) {
    // The test tag is appended after the caller's modifier whether or not testTag is empty.
    Image(
        painter = painterResource(id),
        contentDescription = contentDescription,
        modifier = modifier.withAutoTestResId(testTag),
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
