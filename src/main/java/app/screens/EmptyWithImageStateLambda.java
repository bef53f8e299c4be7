/*
 * Composable body that draws EmptyState with a title and message from string resources, the
 * img_empty_state image and one inline entry. The map passed here binds the key
 * [icon_favorites_star_empty] to a placeholder 18sp wide and 16sp tall, centered vertically, and
 * to the preview icon lambda held by ScreenStateLambdas.
 */
package app.screens;

import app.resources2.ResourceIds;
import app.resources2.ResourceIdsDrawable;

import textcontent.StringFieldsParcel;

import res.StringResources;

import units.TextUnits;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;

import pairs.PairUtils;

final class EmptyWithImageStateLambda implements Function2 {
    public static final EmptyWithImageStateLambda INSTANCE = new EmptyWithImageStateLambda();

    // Untyped entry point of Function2, forwards to the typed invoke.
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the group when the changed mask reports no changed input and the composer permits
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1385788453, i, -1, "com.pelmemex.core.uikit.screens.ComposableSingletons$DefaultScreenStatesKt.lambda-4.<anonymous> (DefaultScreenStates.kt:220)");
        }
        // Reading ScreenStateLambdas.INSTANCE here loads that class, whose static fields wrap
        // every screen-state lambda, this one included.
        DefaultScreenStates.EmptyState(StringResources.stringResource(ResourceIds.empty_with_image_state_title, composer, 0), "empty_with_image_state_id", null, StringResources.stringResource(ResourceIds.empty_with_image_state_message, composer, 0), ResourceIdsDrawable.img_empty_state, ExtensionsKt.persistentMapOf(PairUtils.to("[icon_favorites_star_empty]", new StringFieldsParcel(new Placeholder(TextUnits.getSp(18), TextUnits.getSp(16), PlaceholderVerticalAlign.Companion.getCenter_J6kI3mc(), null), ScreenStateLambdas.INSTANCE.getLambda_3$uikit_release()))), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
