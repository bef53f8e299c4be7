package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Entry point for the theme colours, shapes and typography that ancestors provide through
 * composition locals (the same values FxTheme reads).
 */
object AppTheme {
    val color: ColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalColorPalette.current

    val shape: FxShapeSet
        @Composable
        @ReadOnlyComposable
        get() = LocalPelmeMexShape.current

    val typography: FxTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalFxTypography.current
}
