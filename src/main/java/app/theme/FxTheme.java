/*
 * Gives composables one access point for the current theme. Each getter reads a composition local
 * (color palette, shape set or typography) from the composer and returns the nearest provider's
 * value, or the local's default when there is none. The getters are read-only composables, so they
 * open no group and only wrap the read in optional tracing.
 */
package app.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FxTheme {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor keeps callers on INSTANCE.
     */
    public static final FxTheme INSTANCE = new FxTheme();

    private FxTheme() {
    }

    @ReadOnlyComposable
    @Composable
    @JvmName(name = "getColor")
    @NotNull
    public final ColorPalette getColor(@Nullable Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-725876408, $changed, -1, "com.pelmemex.core.uikit.theme.FxTheme.<get-color> (PelmeMexCommon.kt:23)");
        }
        // The cast is needed because the local is declared without a type argument.
        ColorPalette colorPalette = (ColorPalette) $composer.consume(ColorPalettesKt.getLocalColorPalette());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colorPalette;
    }

    @ReadOnlyComposable
    @Composable
    @JvmName(name = "getShape")
    @NotNull
    public final FxShapeSet getShape(@Nullable Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1139667910, $changed, -1, "com.pelmemex.core.uikit.theme.FxTheme.<get-shape> (PelmeMexCommon.kt:28)");
        }
        // With no provider above, this yields DefaultShapes from ThemeShapesKt.
        FxShapeSet fxShapeSet = (FxShapeSet) $composer.consume(ThemeShapesKt.getLocalPelmeMexShape());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return fxShapeSet;
    }

    @ReadOnlyComposable
    @Composable
    @JvmName(name = "getTypography")
    @NotNull
    public final FxTypography getTypography(@Nullable Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-587294075, $changed, -1, "com.pelmemex.core.uikit.theme.FxTheme.<get-typography> (PelmeMexCommon.kt:33)");
        }
        FxTypography fxTypography = (FxTypography) $composer.consume(FxTypographyKt.getLocalFxTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return fxTypography;
    }
}
