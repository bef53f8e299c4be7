/*
 * Composable singleton that shows the insufficient-funds error on the deposit screen through
 * depositErrorMessage; the untyped invoke unboxes the flags and delegates to the typed one.
 */
package deposit.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InsufficientFundsTextComposable implements Function2 {
    public static final InsufficientFundsTextComposable INSTANCE = new InsufficientFundsTextComposable();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Runs the body unless the low two change bits equal 2 and the composer is skipping, in
        // which case skipToGroupEnd keeps the previous output; flags of 0 always run it.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-438527729, $changed, -1, "com.pelmemex.direct.ui.main.wallet.deposit.presentation.screen.ComposableSingletons$DepositScreenKt.lambda-5.<anonymous> (DepositScreen.kt:778)");
            }
            // The message is a literal string rather than a string resource, so it is the same in
            // every locale.
            DepositScreenKtKt.depositErrorMessage("The Payment Provider informed that the funds in the account are not enough to perform the operation", null, $composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
