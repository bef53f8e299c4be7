/*
 * Composable function object for an empty content slot, shared through its instance field and
 * wrapped by ComposableSingletons.emptyLambda.
 */
package withdrawal.confirmation.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmptyContentLambda implements Function2<Composer, Integer, Unit> {
    public static final EmptyContentLambda instance = new EmptyContentLambda();

    EmptyContentLambda() {
    }

    /**
     * Entry point for the Function2 interface: unboxes the changed flags, delegates to the
     * composable overload and always returns Unit.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    // Empty content slot: emits nothing.
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer is skipping, the group is
        // skipped with skipToGroupEnd before any tracing.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace start and end bracket an empty body, so only the trace event is recorded.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-124103551, $changed, -1, "com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.screen.ComposableSingletons$WithdrawalConfirmationScreenKt.lambda-2.<anonymous> (WithdrawalConfirmationScreen.kt:258)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
