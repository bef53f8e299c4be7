/*
 * Holds the deposit screen's composable lambda singletons, each wrapping one of the composable
 * classes in this package, and exposes the first four through getters. Each lambda is created once
 * with a fixed key equal to the key its wrapped class passes to traceEventStart, so the lambda and
 * its trace events share one key.
 */
package deposit.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.segmentcontrol.SegmentItemUi;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

public final class DepositScreenComposables {
    public static final DepositScreenComposables INSTANCE = new DepositScreenComposables();
    /**
     * The label lambdas take only a Composer and the change flags.
     */
    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-239194821, false, OpenPaydStreetLabelComposable.INSTANCE);
    public static Function2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1581956892, false, OpenPaydPostcodeLabelComposable.INSTANCE);
    public static Function2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(1109006531, false, OpenPaydCityLabelComposable.INSTANCE);
    /**
     * Takes a RowScope, item index, SegmentItemUi, Composer and change flags, matching
     * VirtualWalletItemComposable.
     */
    public static Function5 lambda_4 = ComposableLambdaKt.composableLambdaInstance(971025188, false, VirtualWalletItemComposable.INSTANCE);
    public static Function2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-438527729, false, InsufficientFundsTextComposable.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$Direct_4_67_1_prodGlobalRelease() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$Direct_4_67_1_prodGlobalRelease() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$Direct_4_67_1_prodGlobalRelease() {
        return lambda_3;
    }

    @NotNull
    public final Function5<RowScope, Integer, SegmentItemUi, Composer, Integer, Unit> getLambda_4$Direct_4_67_1_prodGlobalRelease() {
        return lambda_4;
    }
}
