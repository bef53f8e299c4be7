/*
 * Renders light and dark previews from one annotation, both on API 34 with a background drawn.
 * They use different devices, pixel_8_pro and pixel_9, so size differences between them are not
 * theme effects.
 */
package com.pelmemex.core.uikit.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Light",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = "id:pixel_8_pro",
    apiLevel = 34,
)
@Preview(
    name = "Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "id:pixel_9",
    apiLevel = 34,
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ThemePreviews
