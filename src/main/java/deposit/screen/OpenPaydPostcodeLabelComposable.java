/*
 * Composable singleton that renders the postcode field label of the deposit form: it looks up a
 * string resource and hands it to FxLabel with the current text style. The untyped invoke unboxes
 * the change flags and calls the typed invoke.
 */
package deposit.screen;

import androidx.compose.ui.res.StringResources_androidKt;

import app.components.PelmeMexTextKt;
import app.resources2.ResourceIds;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OpenPaydPostcodeLabelComposable implements Function2 {
    public static final OpenPaydPostcodeLabelComposable INSTANCE = new OpenPaydPostcodeLabelComposable();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips to the group end only when the low two flag bits equal 2 and the composer is
        // skipping; flags of 0 always draw the label.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1581956892, $changed, -1, "com.pelmemex.direct.ui.main.wallet.deposit.presentation.screen.ComposableSingletons$DepositScreenKt.lambda-2.<anonymous> (DepositScreen.kt:570)");
            }
            String str = StringResources_androidKt.stringResource(ResourceIds.open_payd_postcode_label, $composer, 0);
            // Reading LocalTextStyle from the composer makes the label take the style of the
            // enclosing text context.
            PelmeMexTextKt.FxLabel("open_payd_postcode_label", str, null, (TextStyle) $composer.consume(TextKt.getLocalTextStyle()), $composer, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
