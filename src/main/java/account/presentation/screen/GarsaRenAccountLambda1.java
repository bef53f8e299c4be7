/*
 * Renders one segment of a segmented control. The generic five-argument invoke unboxes and casts
 * its arguments and passes them to the typed invoke. That method resolves the item's title text
 * and draws it with the item's id and selection flag. One shared INSTANCE is used, and the lambda
 * keeps no state of its own.
 */
package account.presentation.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.segmentcontrol.SegmentItemUi;
import app.segmentcontrol.SegmentedControlKt;

import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

final class GarsaRenAccountLambda1 implements Function5 {

    GarsaRenAccountLambda1() { }

    @Override
    public Object invoke(Object scope, Object index, Object item, Object composer, Object changed) {
        // The casts require item to be a SegmentItemUi and index and changed to be numbers; any
        // other type throws ClassCastException.
        invoke((RowScope) scope, ((Number) index).intValue(), (SegmentItemUi) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope scope, int index, SegmentItemUi item, Composer composer, int changed) {
        // Compose change tracking: mark whether the item argument changed
        if ((changed & 0x180) == 0) {
            changed |= composer.changed(item) ? 256 : 128;
        }

        // When the masked change bits equal 1152 and the composer reports that it may skip,
        // nothing is redrawn and the group is closed unchanged.
        if ((changed & 0x481) == 1152 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1708821329, changed, -1, "com.pelmemex.feature.trading.platform.account.presentation.screen.ComposableSingletons$GarsaRenAccountTopSheetKt.lambda-1.<anonymous> (GarsaRenAccountTopSheet.kt:154)");
            }

            // item.getData() must hold a PlatformAccountGroup, whose title is looked up as a
            // string resource inside the current composition.
            String title = StringResources_androidKt.stringResource(((PlatformAccountGroup) item.getData()).getTitle(), composer, 0);
            boolean selected = item.isSelected();
            SegmentedControlKt.SegmentText(title, item.getId(), null, false, selected, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final GarsaRenAccountLambda1 INSTANCE = new GarsaRenAccountLambda1();
}
