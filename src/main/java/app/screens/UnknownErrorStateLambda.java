/*
 * Composable body that draws UnknownErrorState with the test id unknown_error_state_id and a
 * remembered no-op retry callback. ScreenStateLambdas wraps its INSTANCE under the same key as the
 * trace call, and the untyped invoke casts its arguments and forwards to the typed one.
 */
package app.screens;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class UnknownErrorStateLambda implements Function2 {
    public static final UnknownErrorStateLambda INSTANCE = new UnknownErrorStateLambda();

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
        // also allows skipping, the whole group is skipped and nothing is drawn anew.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1607817625, i, -1, "com.pelmemex.core.uikit.screens.ComposableSingletons$DefaultScreenStatesKt.lambda-6.<anonymous> (DefaultScreenStates.kt:263)");
        }
        // The replace group brackets the remember step so its slot sits at a fixed place in the
        // composition.
        composer.startReplaceGroup(1464630484);
        Object remembered = composer.rememberedValue();
        // No-op retry callback, created once and remembered across recompositions.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return UnknownErrorStateLambda.invoke$lambda$1$lambda$0();
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 function = (Function0) remembered;
        composer.endReplaceGroup();

        DefaultScreenStatesKt.UnknownErrorState("unknown_error_state_id", null, null, null, 0, function, composer, 196614, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
