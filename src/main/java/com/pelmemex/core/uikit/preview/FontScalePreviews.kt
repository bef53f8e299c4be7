/*
 * Renders the annotated composable four times, at font scales 1, 0.85, 1.15 and 1.3, to check how
 * text fits at each size.
 */
package com.pelmemex.core.uikit.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Default (100%)", fontScale = 1f)
@Preview(name = "Small (85%) ", fontScale = 0.85f)
@Preview(name = "Large (115%)", fontScale = 1.15f)
@Preview(name = "Largest (130%) ", fontScale = 1.3f)
@Retention(AnnotationRetention.RUNTIME)
annotation class FontScalePreviews
