/*
 * Holds the default shape set and the static composition local through which FxTheme.getShape
 * reads shapes. DefaultShapes is built once at class load from six dp radii (8, 16, 24, 10, 26 and
 * 42), passed to FxShapeSet in that order. The local's factory returns it whenever no provider is
 * present.
 */
package app.theme;

import H.RoundedCornerShapeKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import Y0.Dp;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeShapesKt {
    private static final FxShapeSet DefaultShapes = new FxShapeSet(
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(24)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(26)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(42)));
    /**
     * A static local does not track individual reads, so providing a new value recomposes the
     * whole subtree under the provider.
     */
    private static final ProvidableCompositionLocal LocalShapeSet = CompositionLocalKt.staticCompositionLocalOf(() -> getDefaultShapes());

    private static final FxShapeSet getDefaultShapes() {
        return DefaultShapes;
    }

    @NotNull
    public static final ProvidableCompositionLocal getLocalPelmeMexShape() {
        return LocalShapeSet;
    }
}
