/*
 * Two composable factories build the NavigationAction for a top app bar, one with a cross icon and
 * one with a navigation icon. Both tint the icon with the theme's stroke C900 color, tag it
 * "navigationAction" and fire onClick. Each does its work inside a replace group with a fixed key
 * and emits trace events only while tracing is on.
 */
package app.topappbar;

import app.resources2.ResourceIdsDrawable;
import app.theme.FxTheme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DefaultNavigationActionKt {

    @Composable
    @NotNull
    public static final NavigationAction crossNavigationAction(@NotNull Function0<Unit> onClick, @Nullable Composer $composer, int $changed) {
        // The group opened here must be closed by endReplaceGroup before returning, or the
        // composer's group structure goes out of balance.
        $composer.startReplaceGroup(342747431);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(342747431, $changed, -1, "com.example.core.uikit.top_app_bar.crossNavigationAction (DefaultNavigationAction.kt:22)");
        }
        // The tint is read through the composer from FxTheme, so it follows the theme active at
        // this point in composition.
        NavigationAction navigationAction = new NavigationAction(ResourceIdsDrawable.ic_cross, FxTheme.INSTANCE.getColor($composer, 6).getStroke().getC900_0d7_KjU(), "navigationAction", onClick, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return navigationAction;
    }

    @Composable
    @NotNull
    public static final NavigationAction getDefaultNavigationAction(@NotNull Function0<Unit> onClick, @Nullable Composer $composer, int $changed) {
        // Same steps as crossNavigationAction, with a different group key and the ic_navigation
        // drawable.
        $composer.startReplaceGroup(-440615200);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-440615200, $changed, -1, "com.example.core.uikit.top_app_bar.getDefaultNavigationAction (DefaultNavigationAction.kt:9)");
        }
        NavigationAction navigationAction = new NavigationAction(ResourceIdsDrawable.ic_navigation, FxTheme.INSTANCE.getColor($composer, 6).getStroke().getC900_0d7_KjU(), "navigationAction", onClick, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return navigationAction;
    }
}
