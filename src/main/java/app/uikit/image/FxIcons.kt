@file:JvmName("FxIconKt")

package app.uikit.image

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.test.withAutoTestResId

/**
 * Kotlin form of FxIconKt.java: a drawable icon tagged with testTag, tinted with the local content
 * colour unless a tint is given. Its JVM names are the compiled ones that the Java renderings of
 * the composable lambdas call (FxIconKt.FxIcon-yrwZFoE, written with an underscore).
 */
@Composable
@JvmName("FxIcon_yrwZFoE")
fun FxIcon(
    @DrawableRes id: Int,
    testTag: String = "",
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
) {
    Icon(
        painter = painterResource(id),
        contentDescription = contentDescription,
        modifier = modifier.withAutoTestResId(testTag),
        tint = tint,
    )
}
