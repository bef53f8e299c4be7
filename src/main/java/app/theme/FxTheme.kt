package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Single entry point for the theme values that ancestors provide through composition locals.
 * (Kotlin form of FxTheme.java, whose composable getters Kotlin callers cannot read as
 * properties.)
 */
object FxTheme {
    // consume returns the nearest provided palette; the light palette when none is provided.
    val color: ColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalColorPalette.current

    // Falls back to the default shapes when no ancestor provides a shape set.
    val shape: FxShapeSet
        @Composable
        @ReadOnlyComposable
        get() = LocalPelmeMexShape.current

    val typography: FxTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalFxTypography.current
}
