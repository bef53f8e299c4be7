/*
 * Stateless composable body that draws the first app-bar icon, tinted with the theme's stroke C900
 * colour; its single INSTANCE is wrapped as a shared composable lambda by
 * NotificationAppBarComposables.
 */
package app.inappnotifications;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources2.ResourceIdsDrawable;
import app.theme.FxTheme;
import app.uiresources.PainterResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FirstIconComposable implements Function2
{
    public static final FirstIconComposable INSTANCE = new FirstIconComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // This generic entry point casts the untyped arguments to a Composer and an int of change
        // flags, delegates to the typed overload and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the two lowest change bits equal 2 and the composer allows skipping; for
        // example i = 6 gives 6 & 3 = 2 and may skip, while i = 3 gives 3 and always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(524013275, i, -1, "com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.component.ComposableSingletons$InAppNotificationAppBarKt.lambda-1.<anonymous> (InAppNotificationAppBar.kt:73)");
            }
            IconKt.Icon_ww6aTOc_2(
                    PainterResources.painterResource(ResourceIdsDrawable.appBarFirstIcon, composer, 0), null,
                    null, FxTheme.INSTANCE.getColor(composer, FxTheme.STABLE).getStroke().getC900_0d7_KjU(),
                    composer, 48, 4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
