/*
 * Composable function object that draws the withdrawal confirmation title. It is shared through
 * its instance field and wrapped by ComposableSingletons.titleLambda, which getLambda_1 returns.
 */
package withdrawal.confirmation.ui;

import app.resources2.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TitleTextLambda implements Function2<Composer, Integer, Unit> {
    public static final TitleTextLambda instance = new TitleTextLambda();

    TitleTextLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer is skipping, the previous
        // output is kept; only the else branch traces and draws.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2107032973, $changed, -1, "com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.screen.ComposableSingletons$WithdrawalConfirmationScreenKt.lambda-1.<anonymous> (WithdrawalConfirmationScreen.kt:60)");
            }
            // The text comes from the withdrawal_confirmation_title string resource. It is colored
            // with the theme's text C600 color and styled with titleL20 typography, and the
            // remaining Text arguments are passed as zeros, nulls and false.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(ResourceIds.withdrawal_confirmation_title, $composer, 0), null, AppTheme.INSTANCE.getColor($composer, AppTheme.STABLE).getText().getC600_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography($composer, AppTheme.STABLE).getTitleL20(), $composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
