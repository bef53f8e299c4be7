/*
 * Holds six shared composable wrappers for the text components screen: three box captions and
 * three price rows. Each static field wraps one singleton lambda under the same key that lambda
 * uses for tracing, and a numbered getter hands it out; the getter number matches the lambda-N
 * label in that class's trace name, e.g. getLambda_2 returns the BoxTextDemoLambda wrapper.
 */
package app.uikit.buttons;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the cached composable lambdas for the text components screen.
 */
public final class TextComponentsLambdas {
    public static final TextComponentsLambdas INSTANCE = new TextComponentsLambdas();

    /**
     * Static fields initialise once at class load in source order; false marks each wrapper
     * untracked.
     */
    public static Function3 boxTextRealLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -944024893, false, BoxTextRealLambda.INSTANCE);

    /**
     * Getters 1 to 3 return box scope content, getters 4 to 6 return row scope content.
     */
    @NotNull
    public final Function3<BoxScope, Composer, Integer, Unit> getLambda_1$uikit_release() {
        return boxTextRealLambda;
    }

    /**
     * The fields are public and non-final, so reassigning one changes what the matching getter
     * returns.
     */
    public static Function3 boxTextDemoLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    230854828, false, BoxTextDemoLambda.INSTANCE);

    @NotNull
    public final Function3<BoxScope, Composer, Integer, Unit> getLambda_2$uikit_release() {
        return boxTextDemoLambda;
    }

    public static Function3 boxTextMt5Lambda =
            ComposableLambdaKt.composableLambdaInstance(
                    1310396875, false, BoxTextMt5Lambda.INSTANCE);

    @NotNull
    public final Function3<BoxScope, Composer, Integer, Unit> getLambda_3$uikit_release() {
        return boxTextMt5Lambda;
    }

    /**
     * Key -707998393 matches the trace key in PriceTextPositiveLambda; keep the two equal when
     * editing either.
     */
    public static Function3 priceTextPositiveLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -707998393, false, PriceTextPositiveLambda.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_4$uikit_release() {
        return priceTextPositiveLambda;
    }

    public static Function3 priceTextNegativeLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -580945360, false, PriceTextNegativeLambda.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_5$uikit_release() {
        return priceTextNegativeLambda;
    }

    /**
     * Wraps the simple price row, whose data matches the positive one, under the key used in its
     * own trace call.
     */
    public static Function3 priceTextSimpleLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    498596687, false, PriceTextSimpleLambda.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_6$uikit_release() {
        return priceTextSimpleLambda;
    }

}
