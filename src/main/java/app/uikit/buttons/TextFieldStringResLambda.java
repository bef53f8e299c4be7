/*
 * Draws an FxLabel whose text comes from the text_field_label string resource rather than a fixed
 * literal, taking only the composer and flags. TextFieldsLambdas wraps the single INSTANCE under
 * the key used for tracing here and hands it out through getLambda_2$uikit_release.
 */
package app.uikit.buttons;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.components.PelmeMexTextKt;
import app.resources2.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable for TextField item.
 * Used for caching lambda and reusing it across multiple compositions
 *
 */
final class TextFieldStringResLambda implements Function2<Composer, Integer, Unit> {
    public static final TextFieldStringResLambda INSTANCE = new TextFieldStringResLambda();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unboxing throws NullPointerException when changed is null.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the value-1 bit is clear and the value-2 bit is set with a skipping
        // composer: 2 skips, 3 or 0 runs the body.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1289161508, $changed, -1, "com.pelmemex.core.uikit.library.ComposableSingletons$TextFieldsContentKt.lambda-2.<anonymous> (TextFieldsContent.kt:70)");
        }

        // The string is looked up through stringResource on each run that is not skipped, before
        // FxLabel is called; the next-to-last int here is 6, where the fixed-text variants pass
        // 54.
        PelmeMexTextKt.FxLabel("", StringResources_androidKt.stringResource(ResourceIds.text_field_label, $composer, 0), null, null, $composer, 6, 12);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
