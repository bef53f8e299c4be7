/*
 * Composable body that draws EmptyState with the test id empty_state_id and a title and message
 * looked up from string resources. ScreenStateLambdas wraps it once; the untyped invoke casts its
 * arguments and forwards to the typed one.
 */
package app.screens;

import app.resources2.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmptyStateLambda implements Function2 {
    public static final EmptyStateLambda INSTANCE = new EmptyStateLambda();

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
            ComposerKt.traceEventStart(-33450814, i, -1, "com.pelmemex.core.uikit.screens.ComposableSingletons$DefaultScreenStatesKt.lambda-2.<anonymous> (DefaultScreenStates.kt:208)");
        }
        // Both strings are resolved through the composer at each composition, so they follow the
        // current resources.
        DefaultScreenStatesKt.EmptyState(StringResources_androidKt.stringResource(ResourceIds.empty_state_title, composer, 0), "empty_state_id", null, StringResources_androidKt.stringResource(ResourceIds.empty_state_message, composer, 0), null, null, composer, 48, 52);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
