/*
 * Composable lambda for the empty-groups slot that draws nothing. When it is not skipped, it only
 * opens and closes a trace event; when the low two bits of $changed are 2 and the composer is
 * skipping, it calls skipToGroupEnd instead.
 */
package app.fund;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PlaceholderLambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    PlaceholderLambda() {
    }

    /**
     * Unboxes the change flags and forwards to the typed invoke; the result is always Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1722144231, $changed, -1, "com.pelmemex.feature.trading.platform.quotes.presentation.screen.component.ComposableSingletons$GroupsKt.lambda-1.<anonymous> (Groups.kt:203)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
