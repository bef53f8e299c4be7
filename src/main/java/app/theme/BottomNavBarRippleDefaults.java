/*
 * Builds the Material 3 ripple configuration for a bottom navigation item. The ripple color comes
 * from the current theme's ripple colors and depends on whether the item is selected. All four
 * RippleOpacity values are set to 0.1.
 */
package app.theme;

import androidx.compose.material3.RippleConfiguration;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ripple.RippleOpacity;

public abstract class BottomNavBarRippleDefaults {
    @Composable
    @NotNull
    public static final RippleConfiguration BottomNavBarRippleConfiguration(boolean selected, @Nullable Composer composer, int changed) {
        long rippleColor;
        // Every startReplaceGroup here has a matching endReplaceGroup. Each branch opens its own
        // group with a distinct key, so the composer can tell the selected path from the
        // unselected one. The outer group closes just before the return.
        composer.startReplaceGroup(-991312730);
        // Trace events are emitted only while a trace is in progress. The start here and the end
        // below must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-991312730, changed, -1, "com.example.core.uikit.theme.BottomNavBarRippleConfiguration (BottomNavBarRipple.kt:8)");
        }
        if (selected) {
            composer.startReplaceGroup(728405853);
            rippleColor = AppTheme.INSTANCE.getColor(composer, 6).getRipple().getBottomNavItemSelected_0d7_KjU();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(728469403);
            rippleColor = AppTheme.INSTANCE.getColor(composer, 6).getRipple().getBottomNavItemUnselected_0d7_KjU();
            composer.endReplaceGroup();
        }
        // The same 0.1 opacity is used for all four values whether the item is selected or not.
        // Only the color differs between the two branches.
        RippleConfiguration rippleConfiguration = new RippleConfiguration(rippleColor, new RippleOpacity(0.1f, 0.1f, 0.1f, 0.1f), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return rippleConfiguration;
    }
}
