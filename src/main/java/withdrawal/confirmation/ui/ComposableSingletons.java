/*
 * Keeps three composable lambdas as static singletons. Each wraps a stateless function object and
 * uses the same key that object passes to traceEventStart. Getters expose the title and
 * empty-content lambdas, while previewLambda is reachable only through its public field.
 */
package withdrawal.confirmation.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * Reading TitleTextLambda.instance here loads that class, so its singleton exists before it is
     * wrapped.
     */
    public static Function2<Composer, Integer, Unit> titleLambda = ComposableLambdaKt.composableLambdaInstance(2107032973, false, TitleTextLambda.instance);
    public static Function2<Composer, Integer, Unit> emptyLambda = ComposableLambdaKt.composableLambdaInstance(-124103551, false, EmptyContentLambda.instance);
    public static Function2<Composer, Integer, Unit> previewLambda = ComposableLambdaKt.composableLambdaInstance(-1311579477, false, PreviewScreenLambda.instance);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$Direct_4_67_1_prodGlobalRelease() {
        return titleLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$Direct_4_67_1_prodGlobalRelease() {
        return emptyLambda;
    }
}
