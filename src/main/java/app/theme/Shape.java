/*
 * Provides fixed rounded-corner shapes in dp: small 8, medium 16 and large 24 for general use, and
 * small 10, medium 26 and large 42 for buttons. Each getter opens a replace group, builds a new
 * RoundedCornerShape with that radius on all four corners, closes the group and returns the shape.
 * The radii match DefaultShapes in ThemeShapesKt, but these getters do not read the shape
 * composition local. A different FxShapeSet supplied through that local therefore does not change
 * what they return.
 */
package app.theme;

import H.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import Y0.Dp;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Shape {
    /**
     * Stateless singleton reached through INSTANCE; the private constructor prevents other
     * instances.
     */
    public static final Shape INSTANCE = new Shape();

    private Shape() {
    }

    @Composable
    @JvmName(name = "getButtonRoundedLarge")
    @NotNull
    public final RoundedCornerShape getButtonRoundedLarge(@Nullable Composer $composer, int $changed) {
        // The start and end calls must stay paired around the body, and the same key is reused for
        // the trace event.
        $composer.startReplaceGroup(-431265380);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-431265380, $changed, -1, "com.pelmemex.core.uikit.theme.Shape.<get-buttonRoundedLarge> (Shape.kt:25)");
        }
        // Dp.constructor_impl wraps the raw number as a dp value, so the radius is 42 dp. Changing
        // a radius here does not update the matching DefaultShapes entry, so the two must be
        // edited together to stay consistent.
        RoundedCornerShape pelmeMexShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(42));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return pelmeMexShape;
    }

    @Composable
    @JvmName(name = "getButtonRoundedMedium")
    @NotNull
    public final RoundedCornerShape getButtonRoundedMedium(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(-121567812);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-121567812, $changed, -1, "com.pelmemex.core.uikit.theme.Shape.<get-buttonRoundedMedium> (Shape.kt:29)");
        }
        // 26 dp, matching the fifth DefaultShapes entry.
        RoundedCornerShape pelmeMexShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(26));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return pelmeMexShape;
    }

    @Composable
    @JvmName(name = "getButtonRoundedSmall")
    @NotNull
    public final RoundedCornerShape getButtonRoundedSmall(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(-272951036);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-272951036, $changed, -1, "com.pelmemex.core.uikit.theme.Shape.<get-buttonRoundedSmall> (Shape.kt:21)");
        }
        // 10 dp, the fourth DefaultShapes entry, so the smallest button radius sits between the
        // small and medium general radii (8 < 10 < 16).
        RoundedCornerShape pelmeMexShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return pelmeMexShape;
    }

    @Composable
    @JvmName(name = "getRoundedLarge")
    @NotNull
    public final RoundedCornerShape getRoundedLarge(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1407884352);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1407884352, $changed, -1, "com.pelmemex.core.uikit.theme.Shape.<get-roundedLarge> (Shape.kt:17)");
        }
        // 24 dp, matching the third DefaultShapes entry.
        RoundedCornerShape pelmeMexShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(24));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return pelmeMexShape;
    }

    @Composable
    @JvmName(name = "getRoundedMedium")
    @NotNull
    public final RoundedCornerShape getRoundedMedium(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(1291331964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1291331964, $changed, -1, "com.pelmemex.core.uikit.theme.Shape.<get-roundedMedium> (Shape.kt:13)");
        }
        // 16 dp, matching the second DefaultShapes entry.
        RoundedCornerShape pelmeMexShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return pelmeMexShape;
    }

    @Composable
    @JvmName(name = "getRoundedSmall")
    @NotNull
    public final RoundedCornerShape getRoundedSmall(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(76081704);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(76081704, $changed, -1, "com.pelmemex.core.uikit.theme.Shape.<get-roundedSmall> (Shape.kt:9)");
        }
        // 8 dp, the first and smallest radius in the whole set.
        RoundedCornerShape pelmeMexShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return pelmeMexShape;
    }
}
