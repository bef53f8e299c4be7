/*
 * Draws an error label: it looks up the errorLabelText string through the composer and passes it
 * to FxLabel with a fixed identifier string. It does nothing when the composer allows skipping for
 * the given change mask. The Object overload unboxes its arguments, delegates to the typed invoke
 * and returns Unit.
 */
package nationality.presentation;

import app.resources2.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import app.components.PelmeMexTextKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class NationalityScreenLambda2 implements Function2 {
    public static final NationalityScreenLambda2 INSTANCE = new NationalityScreenLambda2();

    NationalityScreenLambda2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Returning here comes before traceEventStart, so trace start and end calls stay paired.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1045896513, changed, -1, "com.pelmemex.feature.nationality.presentation.screen.ComposableSingletons$NationalityScreenKt.lambda-2.<anonymous> (NationalityScreen.kt:114)");
        }
        // The string is resolved on every run that is not skipped, so it follows the current
        // resources.
        PelmeMexTextKt.FxLabel("text_error_label_text_id", StringResources_androidKt.stringResource(ResourceIds.errorLabelText, composer, 0), null, null, composer, 6, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
