/*
 * Composable body that draws the ic_error_refresh icon, passing the string errorRefreshIcon and
 * tinting it with the theme's primary C500 color. ScreenStateLambdas wraps it under the same key
 * as its trace call and exposes it through getLambda_1$uikit_release.
 */
package app.screens;

import app.resources2.ResourceIdsDrawable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.FxTheme;

import app.uikit.image.FxIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ErrorRefreshIconLambda implements Function2 {
    public static final ErrorRefreshIconLambda INSTANCE = new ErrorRefreshIconLambda();

    // Untyped entry point of Function2, forwards to the typed invoke.
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the group when the changed mask reports no changed input and the composer permits
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1737300188, i, -1, "com.pelmemex.core.uikit.screens.ComposableSingletons$DefaultScreenStatesKt.lambda-1.<anonymous> (DefaultScreenStates.kt:154)");
        }
        // The tint is read from FxTheme through the composer on each composition, so it follows
        // the current theme.
        FxIconKt.FxIcon_yrwZFoE(ResourceIdsDrawable.ic_error_refresh, "errorRefreshIcon", null, null, FxTheme.INSTANCE.getColor(composer, 6).getPrimary().getC500_0d7_KjU(), composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
