/*
 * Composable body that takes a string argument and draws the ic_preview icon, tinted with the
 * theme's stroke C700 color. ScreenStateLambdas exposes it through getLambda_3$uikit_release, and
 * EmptyWithImageStateLambda uses it as inline content.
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
import kotlin.jvm.functions.Function3;

final class PreviewIconLambda implements Function3 {
    public static final PreviewIconLambda INSTANCE = new PreviewIconLambda();

    // Untyped entry point of Function3, forwards to the typed invoke.
    @Override
    public Object invoke(Object text, Object composer, Object changed) {
        invoke((String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(String str, Composer composer, int i) {
        // With a three-argument lambda the mask tested is 17 and the no-change value is 16; a
        // match while the composer allows skipping skips the group.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1953754645, i, -1, "com.pelmemex.core.uikit.screens.ComposableSingletons$DefaultScreenStatesKt.lambda-3.<anonymous> (DefaultScreenStates.kt:233)");
        }
        // The tint is read from FxTheme through the composer on each composition, so it follows
        // the current theme.
        FxIconKt.FxIcon_yrwZFoE(ResourceIdsDrawable.ic_preview, "preview", null, null, FxTheme.INSTANCE.getColor(composer, 6).getStroke().getC700_0d7_KjU(), composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
