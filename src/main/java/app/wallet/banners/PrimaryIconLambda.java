/*
 * Singleton composable lambda that draws the same dollar-anchor icon as the white variant, tinted
 * instead with the theme's primary C500 color; WalletBannersComposables wraps it as lambda2.
 */
package app.wallet.banners;

import app.resources2.ResourceIdsDrawable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.uikit.image.FxIconKt;
import app.theme.FxTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PrimaryIconLambda implements Function2 {
    public static final PrimaryIconLambda INSTANCE = new PrimaryIconLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the Integer change flags from the generic Function2 call and returns Unit to
        // satisfy that interface.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits are 2 (no changed inputs) and the composer allows skipping, the
        // group is skipped and nothing is redrawn.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Starts a trace section only while tracing is active; the matching end call
                // follows the icon.
                ComposerKt.traceEventStart(1195393342, changed, -1, "com.pelmemex.direct.ui.main.accounts.wallet.ComposableSingletons$WalletBannersContentKt.lambda-2.<anonymous> (WalletBannersContent.kt:287)");
            }
            FxIconKt.FxIcon_yrwZFoE(ResourceIdsDrawable.ic_dollar_anchor, "", null, null, FxTheme.INSTANCE.getColor(composer, FxTheme.$stable).getPrimary().getC500_0d7_KjU(), composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
