/*
 * Composable body that draws the deposit screen title as one Text. It reads the string from
 * ResourceIds.depositTitle, the TitleM17 style from FxTheme typography and a text colour from the
 * FxTheme palette. The generic two-argument invoke unwraps the Composer and the changed flags,
 * then returns Unit.
 */
package deposit.web2;

import app.resources2.ResourceIds;
import app.theme.FxTheme;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class WebViewDepositTitle implements Function2 {
    public static final WebViewDepositTitle INSTANCE = new WebViewDepositTitle();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Function2 passes an Object, so the changed flags arrive as a Number and must be unboxed
        // to int.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer allows
        // skipping. For example, i = 2 with skipping on goes to skipToGroupEnd, while i = 0 or i =
        // 1 always runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end events wrap the body only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(650607378, i, -1, "com.pelmemex.direct.ui.main.wallet.deposit.web.ComposableSingletons$WebViewDepositFragmentKt.lambda-1.<anonymous> (WebViewDepositFragment.kt:180)");
            }
            String stringResource = StringResources_androidKt.stringResource(ResourceIds.depositTitle, composer, 0);
            TextStyle titleM17 = FxTheme.INSTANCE.getTypography(composer, FxTheme.STABLE).getTitleM17();
            long c600_0d7_KjU = FxTheme.INSTANCE.getColor(composer, FxTheme.STABLE).getText().getC600_0d7_KjU();
            // A positional call that leaves most arguments at their defaults; only the text, the
            // colour and titleM17 as the style are supplied.
            TextKt.Text__4IGK_g(stringResource, null, c600_0d7_KjU, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, titleM17, composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the Text drawn in the last pass without reading the resources again.
            composer.skipToGroupEnd();
        }
    }
}
