// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.Serializable2

/** The colored, light and dark values of a theme, read by ThemeColorsDeserializer. */
data class ThemeColors(val colored: Float?, val light: Float?, val dark: Float?) : Serializable2
