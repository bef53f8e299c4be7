/*
 * Groups three previews into one annotation: pixel at 300dp wide, pixel at its default width, and
 * a 10.1-inch tablet.
 */
package com.pelmemex.core.uikit.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Small Phone", device = "id:pixel", widthDp = 300)
@Preview(name = "Phone", device = "id:pixel")
@Preview(name = "Tablet", device = "id:10.1in WXGA (Tablet)")
@Retention(AnnotationRetention.RUNTIME)
annotation class DevicesPreviews
