/*
 * Draws the W8Ben title text: the w8BenTitleText string is looked up through the composer and
 * shown with the theme's C600 text color and TitleL20 typography. Both are read from AppTheme with
 * the STABLE flag. The Object overload unboxes the arguments and delegates to the typed invoke,
 * which does nothing when the composer allows skipping.
 */
package taxid.presentation;

import app.resources2.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.TextKt;

import app.theme.AppTheme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class W8BenScreenLambda3 implements Function2 {
    public static final W8BenScreenLambda3 INSTANCE = new W8BenScreenLambda3();

    W8BenScreenLambda3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Returning here comes before traceEventStart, so no trace event is left open.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-548885461, changed, -1, "com.pelmemex.direct.temp_feature.taxId.presentation.ComposableSingletons$W8BenScreenKt.lambda-3.<anonymous> (W8BenScreen.kt:213)");
        }
        String stringResource = StringResources_androidKt.stringResource(ResourceIds.w8BenTitleText, composer, 0);
        AppTheme appTheme = AppTheme.INSTANCE;
        int stability = AppTheme.STABLE;
        // Color and typography are read from the theme on each run that is not skipped, so a theme
        // change reaches this title; the other arguments are left as zero or null.
        TextKt.Text__4IGK_g(stringResource, null, appTheme.getColor(composer, stability).getText().getC600_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, stability).getTitleL20(), composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
