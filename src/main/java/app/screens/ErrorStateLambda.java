/*
 * Composable body that draws ErrorState with a fixed English title and message, the ic_error_state
 * icon, the test id error_state_id and a remembered no-op retry callback. ScreenStateLambdas wraps
 * its INSTANCE under the same key as the trace call, and the untyped invoke casts and forwards to
 * the typed one.
 */
package app.screens;

import app.resources2.ResourceIdsDrawable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ErrorStateLambda implements Function2 {
    public static final ErrorStateLambda INSTANCE = new ErrorStateLambda();

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    // Untyped entry point of Function2, forwards to the typed invoke.
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The low two bits of the changed mask equal 2 when no input changed, so if the composer
        // also allows skipping, the whole group is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(751383207, i, -1, "com.pelmemex.core.uikit.screens.ComposableSingletons$DefaultScreenStatesKt.lambda-5.<anonymous> (DefaultScreenStates.kt:249)");
        }
        int errorIcon = ResourceIdsDrawable.ic_error_state;
        // The replace group brackets the remember step so its slot sits at a fixed place in the
        // composition.
        composer.startReplaceGroup(-42928013);
        Object remembered = composer.rememberedValue();
        // No-op retry callback, created once and remembered across recompositions.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return ErrorStateLambda.invoke$lambda$1$lambda$0();
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 function = (Function0) remembered;
        composer.endReplaceGroup();

        // Unlike the empty states, the title and message here are literals rather than string
        // resources, so they are not localized.
        DefaultScreenStatesKt.ErrorState("Oops, something went wrong", "An unidentified error occurred.", errorIcon, "error_state_id", null, function, composer, 199734, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
