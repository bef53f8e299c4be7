/*
 * Supplies the "Ui Kit" label as the content of a button row. The Object-typed invoke casts its
 * three arguments and forwards them to the typed invoke. That method either reuses the previous
 * output or emits a single default-styled Text.
 */
package debugmenu;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class UiKitTitleContent implements Function3 {

    public static final UiKitTitleContent INSTANCE = new UiKitTitleContent();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope Button, Composer composer, int i) {
        // Masking with 17 checks bits 0 and 4: with i = 16 the result is 16 and a skipping
        // composer keeps its old output, whereas i = 1 gives 1 and the label is redrawn.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1510266266, i, -1, "com.pelmemex.feature.debugmenu.presentation.ComposableSingletons$DebugMenuContentKt.lambda-1.<anonymous> (DebugMenuContent.kt:81)");
        }
        TextKt.Text__4IGK_g("Ui Kit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
