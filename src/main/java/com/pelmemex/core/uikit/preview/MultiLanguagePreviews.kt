/*
 * Previews the annotated composable in English and Arabic, the latter laid out right to left.
 */
package com.pelmemex.core.uikit.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "English", locale = "en")
@Preview(name = "Arabic", locale = "ar")
@Retention(AnnotationRetention.RUNTIME)
annotation class MultiLanguagePreviews
