/*
 * Shows a labelled price sample in a row: the label "FxPriceText Negative" followed by FxPriceText
 * rendering a PriceTextUi built from "222", "34", the NEGATIVE sign and "$". TextComponentsLambdas
 * wraps the single INSTANCE under the key also used for tracing here. The boxed invoke unwraps the
 * flags and forwards to the int overload, which may skip both calls.
 */
package app.uikit.buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.components.PriceTextKt;
import app.components.PriceTextUi;

import com.pelmemex.core.uikit.library.UiKitLibraryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable for Price negative item.
 * Used for caching lambda and reusing it across multiple compositions
 *
 */
final class PriceTextNegativeLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final PriceTextNegativeLambda INSTANCE = new PriceTextNegativeLambda();

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Unboxing throws NullPointerException when changed is null.
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$PriceTextComposable,
                             Composer $composer,
                             int $changed) {

        // With flags 16 and a skipping composer both calls are skipped and the earlier output is
        // kept; a set value-1 bit, as in 17, makes them run.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-580945360, $changed, -1, "com.pelmemex.core.uikit.library.ComposableSingletons$TextComponentsKt.lambda-5.<anonymous> (TextComponents.kt:75)");
        }

        // Label first, then price, so the row places them in that order.
        UiKitLibraryScreenKt.UiKitComponentLabel("FxPriceText Negative", null, $composer, 6, 2);
        PriceTextKt.FxPriceText_hvVYNkw("", new PriceTextUi("222", "34", PriceTextUi.PriceTextSign.NEGATIVE, "$"),
                null, null, false, false, null, $composer, 54, 124);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
