/*
 * Draws an FxLabel with the fixed text "Label" as text field content, taking only the composer and
 * flags. TextFieldsLambdas wraps the single INSTANCE under the key used for tracing here and hands
 * it out through getLambda_3$uikit_release. Its body matches TextFieldLabelLambda call for call;
 * only the key differs.
 */
package app.uikit.buttons;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.components.PelmeMexTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable for TextField item.
 * Used for caching lambda and reusing it across multiple compositions
 *
 */
final class TextFieldDemoLambda implements Function2<Composer, Integer, Unit> {
    public static final TextFieldDemoLambda INSTANCE = new TextFieldDemoLambda();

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
            ComposerKt.traceEventStart(386015914, $changed, -1, "com.pelmemex.core.uikit.library.ComposableSingletons$TextFieldsContentKt.lambda-3.<anonymous> (TextFieldsContent.kt:137)");
        }

        PelmeMexTextKt.FxLabel("", "Label", null, null, $composer, 54, 12);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
