/*
 * Stateless composable body for the second app-bar icon that paints the appBarSecondIcon drawable
 * with the theme's stroke C500 colour, and is shared as one INSTANCE through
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

final class SecondIconComposable implements Function2
{
    public static final SecondIconComposable INSTANCE = new SecondIconComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The untyped invoke unboxes the change flags from any Number, so a wrong argument type
        // fails with ClassCastException before anything is drawn.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With flags & 3 equal to 2 and skipping allowed, skipToGroupEnd keeps the earlier output
        // and the icon call below is not made; any other low-bit value, such as 0, draws again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1010625681, i, -1, "com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.component.ComposableSingletons$InAppNotificationAppBarKt.lambda-2.<anonymous> (InAppNotificationAppBar.kt:87)");
            }
            IconKt.Icon_ww6aTOc_2(
                    PainterResources.painterResource(ResourceIdsDrawable.appBarSecondIcon, composer, 0), null,
                    null, FxTheme.INSTANCE.getColor(composer, FxTheme.STABLE).getStroke().getC500_0d7_KjU(),
                    composer, 48, 4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
