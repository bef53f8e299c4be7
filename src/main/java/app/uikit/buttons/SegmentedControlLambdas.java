/*
 * Holds one shared composable wrapper around SegmentedControlItemLambda, exposed through
 * getLambda_1$uikit_release for segmented control content.
 */
package app.uikit.buttons;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.segmentcontrol.SegmentItemUi;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the cached composable lambda for the segmented control content.
 */
public final class SegmentedControlLambdas {
    public static final SegmentedControlLambdas INSTANCE = new SegmentedControlLambdas();

    /**
     * Created once at class load with the same key as the item's trace call; false marks it
     * untracked. Public and non-final, so reassigning it changes what the getter returns.
     */
    public static Function5 segmentedItemLambda =
        ComposableLambdaKt.composableLambdaInstance(
            -1133905858, false, SegmentedControlItemLambda.INSTANCE);

    @NotNull
    public final Function5<RowScope, Integer, SegmentItemUi, Composer, Integer, Unit>
    getLambda_1$uikit_release() {
        return segmentedItemLambda;
    }

}
