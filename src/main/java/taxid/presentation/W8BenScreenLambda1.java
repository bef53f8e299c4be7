/*
 * Renders the W8Ben screen with fixed sample values and a remembered no-op text callback. The
 * Object overload unboxes the composer and the change mask and delegates to the typed invoke. The
 * typed invoke skips when allowed; otherwise it remembers the callback once and calls W8BenScreen
 * with it.
 */
package taxid.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class W8BenScreenLambda1 implements Function2 {
    public static final W8BenScreenLambda1 INSTANCE = new W8BenScreenLambda1();

    W8BenScreenLambda1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The skip returns before traceEventStart, so trace calls stay paired.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1562506121, changed, -1, "com.pelmemex.direct.temp_feature.taxId.presentation.ComposableSingletons$W8BenScreenKt.lambda-1.<anonymous> (W8BenScreen.kt:45)");
        }
        // The replace group gives the remembered callback a fixed slot. The first composition
        // stores the callback and later ones reuse the same instance, so W8BenScreen gets an
        // unchanged argument.
        composer.startReplaceGroup(-1731881156);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1<String, Unit>) text -> onTextChanged(text);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The text and number arguments are literal sample values; only the callback comes from
        // the remembered slot.
        W8BenScreenKt.W8BenScreen("Lyke Apro", 0, "", "06 / 11 / 2022", (Function1) rememberedValue, null, "Lyke Apro", null, composer, 1600950, 160);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Preview callback that ignores the entered text.
    private static final Unit onTextChanged(String text) {
        return Unit.INSTANCE;
    }
}
