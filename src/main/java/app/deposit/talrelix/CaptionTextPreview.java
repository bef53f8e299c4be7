/*
 * Draws one line of caption text from the qrMobileBankingCaption string resource, coloured with
 * the theme's C400 text colour and set in the CaptionM12 typography. QrMobileBankingPreviews wraps
 * the shared instance as lambda1, under the same key this class passes to traceEventStart.
 */
package app.deposit.talrelix;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.resources2.ResourceIds;

import androidx.compose.material.TextKt;

import app.theme.FxTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CaptionTextPreview implements Function2 {

    public static final CaptionTextPreview instance = new CaptionTextPreview();

    @Override
    public Object invoke(Object o, Object o1) {
        // Bridges the untyped Function2 entry point to the typed overload; the second argument
        // must be a Number, or the cast throws.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i are exactly 2 and the composer
        // allows skipping; any other value of those bits draws the text again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1067874283, i, -1, "com.pelmemex.feature.deposit.zenranor.presentation.screen.ComposableSingletons$QrMobileBankingScreenKt.lambda-1.<anonymous> (QrMobileBankingScreen.kt:372)");
        }

        String textStringResource = StringResources_androidKt.stringResource(ResourceIds.qrMobileBankingCaption, composer, 0);
        FxTheme theme = FxTheme.INSTANCE;
        // The same stable flag goes to both theme lookups below, once for the colour and once for
        // the typography.
        int stable = FxTheme.$stable;

        TextKt.Text__4IGK_g(textStringResource, null, theme.getColor(composer, stable).getText().getC400_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, stable).getCaptionM12(), composer, 0, 0, 65530);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
