/*
 * Shows a labelled price sample in a row: the label "FxPriceText Simple" followed by FxPriceText
 * rendering a PriceTextUi built from "222", "34", the POSITIVE sign and "$". TextComponentsLambdas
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
 * Composable for Price simple item.
 * Used for caching lambda and reusing it across multiple compositions
 *
 */
final class PriceTextSimpleLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final PriceTextSimpleLambda INSTANCE = new PriceTextSimpleLambda();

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

        // With flags 16 and a skipping composer both calls are skipped; a set value-1 bit, as in
        // 17, makes them run.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(498596687, $changed, -1, "com.pelmemex.core.uikit.library.ComposableSingletons$TextComponentsKt.lambda-6.<anonymous> (TextComponents.kt:88)");
        }

        UiKitLibraryScreenKt.UiKitComponentLabel("FxPriceText Simple", null, $composer, 6, 2);
        // Same price data as the positive sample; only the last two int arguments differ, 24630
        // and 108 instead of 54 and 124.
        PriceTextKt.FxPriceText_hvVYNkw("", new PriceTextUi("222", "34", PriceTextUi.PriceTextSign.POSITIVE, "$"),
                null, null, false, false, null, $composer, 24630, 108);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
