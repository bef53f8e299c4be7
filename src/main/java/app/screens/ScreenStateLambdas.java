/*
 * Holds one wrapped instance of each screen-state composable body, each created by
 * composableLambdaInstance when the class loads. Each wrapper uses the same key that its body
 * passes to traceEventStart. Only the error refresh icon and preview icon wrappers have getters;
 * the rest are reached as public static fields.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import composition.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ScreenStateLambdas {
    public static final ScreenStateLambdas INSTANCE = new ScreenStateLambdas();
    public static Function2 errorRefreshIconLambda = ComposableLambdas.composableLambdaInstance(1737300188, false, ErrorRefreshIconLambda.INSTANCE);
    public static Function2 emptyStateLambda = ComposableLambdas.composableLambdaInstance(-33450814, false, EmptyStateLambda.INSTANCE);
    /**
     * A Function3 because the preview icon body takes a string besides the composer and the
     * changed mask.
     */
    public static Function3 previewIconLambda = ComposableLambdas.composableLambdaInstance(-1953754645, false, PreviewIconLambda.INSTANCE);
    public static Function2 emptyWithImageLambda = ComposableLambdas.composableLambdaInstance(1385788453, false, EmptyWithImageStateLambda.INSTANCE);
    public static Function2 errorStateLambda = ComposableLambdas.composableLambdaInstance(751383207, false, ErrorStateLambda.INSTANCE);
    public static Function2 unknownErrorStateLambda = ComposableLambdas.composableLambdaInstance(-1607817625, false, UnknownErrorStateLambda.INSTANCE);
    public static Function2 connectionErrorStateLambda = ComposableLambdas.composableLambdaInstance(-400762779, false, ConnectionErrorStateLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$uikit_release() {
        return errorRefreshIconLambda;
    }

    /**
     * Read by EmptyWithImageStateLambda for its inline icon.
     */
    @NotNull
    public final Function3<String, Composer, Integer, Unit> getLambda_3$uikit_release() {
        return previewIconLambda;
    }
}
