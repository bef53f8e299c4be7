/*
 * Stateless composable body that draws the app-bar title: it looks up the appBarTitle string
 * resource and renders it as Text using the theme's bodyL17 style and text colour C600.
 * NotificationAppBarComposables shares it as a single instance.
 */
package app.inappnotifications;

import app.resources2.ResourceIds;
import app.theme.FxTheme;
import app.uiresources.StringResources;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TitleTextComposable implements Function2
{
    public static final TitleTextComposable INSTANCE = new TitleTextComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The skip rule matches the icon bodies: with flags & 3 equal to 2 and skipping allowed,
        // the title is neither looked up nor drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-577089929, i, -1, "com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.component.ComposableSingletons$InAppNotificationAppBarKt.lambda-3.<anonymous> (InAppNotificationAppBar.kt:101)");
            }
            String string = StringResources.stringResource(ResourceIds.appBarTitle, composer, 0);
            FxTheme fxTheme = FxTheme.INSTANCE;
            TextStyle bodyL17 = fxTheme.getTypography(composer, FxTheme.STABLE).getBodyL17();
            // Only the string, the colour and the bodyL17 style are set explicitly; every other
            // positional argument is passed as null, 0 or false.
            TextKt.Text__4IGK_g(
                  string, null,
                  fxTheme.getColor(composer, FxTheme.STABLE).getText().getC600_0d7_KjU(),
                  0L, null, null,
                  null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, bodyL17, composer, 0, 0, 65530
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
