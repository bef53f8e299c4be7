/*
 * Draws one segment of a segmented control: given the row scope, the segment index and its
 * SegmentItemUi, it shows the item's data as SegmentText, marked selected when the item says so.
 * The int overload works out whether the item changed before deciding to skip; the index and scope
 * are not read. SegmentedControlLambdas wraps the single INSTANCE under the key used for tracing
 * here.
 */
package app.uikit.buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.segmentcontrol.SegmentItemUi;
import app.segmentcontrol.SegmentedControlKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * Composable for a segmented control item.
 * Used for caching lambda and reusing it across multiple compositions
 *
 */
final class SegmentedControlItemLambda implements Function5<RowScope, Integer, SegmentItemUi, Composer, Integer, Unit> {
    public static final SegmentedControlItemLambda INSTANCE = new SegmentedControlItemLambda();

    @Override
    public Unit invoke(RowScope scope, Integer index, SegmentItemUi item, Composer composer, Integer changed) {
        // Unboxing throws NullPointerException if index or changed is null.
        invoke(scope, index.intValue(), item, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$SegmentedControl,
                             int index,
                             SegmentItemUi item,
                             Composer $composer,
                             int $changed) {
        // When neither item bit (128 or 256) is set, the composer compares item with its last
        // value and sets 256 if it differs or 128 if not.
        if ((($changed & 384) == 0)) {
            $changed |= ($composer.changed(item) ? 256 : 128);
        }

        // Mask 1153 tests the bits 1, 128 and 1024: flags 1024 with an unchanged item become 1152
        // and skip, while 1024 with a changed item give 1024|256, mask to 1024, and run.
        if ((($changed & 1153) == 1152) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1133905858, $changed, -1, "com.pelmemex.core.uikit.library.ComposableSingletons$SegmentedControlContentKt.lambda-1.<anonymous> (SegmentedControlContent.kt:31)");
        }

        // The cast requires the item's data to be a String; any other type throws
        // ClassCastException.
        SegmentedControlKt.SegmentText((String) item.getData(), "", null, false, item.isSelected(), $composer, 48, 12);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
