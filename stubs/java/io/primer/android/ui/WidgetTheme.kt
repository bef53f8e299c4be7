// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (DotpayBankSelectionFragment's theme.input, SearchTextWatcher's SearchViewWidget theme, which reads it by the SDK
// module's names): dark mode (null follows the system) and the inputs' text colour in light and dark.
package io.primer.android.ui

import android.content.Context
import android.graphics.Color
import app.util3.isDarkModeEnabled

class WidgetTheme(
    @get:JvmName("isDarkMode\$primer_sdk_android_release")
    val isDarkMode: Boolean? = null,
) {
    val input = InputTheme()

    @get:JvmName("getSearchInput\$primer_sdk_android_release")
    val searchInput = InputTheme()

    class InputTheme {
        val text = TextTheme()
    }

    class TextTheme {
        val defaultColor = ColorData(Color.BLACK, Color.WHITE)
    }

    class ColorData(private val light: Int, private val dark: Int) {
        fun getColor(context: Context, isDarkMode: Boolean?): Int =
            if (isDarkMode ?: isDarkModeEnabled(context)) dark else light
    }
}
