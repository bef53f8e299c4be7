/*
 * Holds the W8Ben screen's three composable lambdas as static fields built once at class load;
 * each wraps a stateless singleton and uses the same key as that singleton's trace call. The
 * getters hand out lambda2 and lambda3, which wrap the body text and the title text.
 */
package taxid.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas of the W8-BEN screen, created once and shared.
public final class W8BenScreenSingletons {

    public static final W8BenScreenSingletons INSTANCE = new W8BenScreenSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1562506121, false, W8BenScreenLambda1.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(803316297, false, W8BenScreenLambda2.INSTANCE);

    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-548885461, false, W8BenScreenLambda3.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$Direct_4_67_1_prodGlobalRelease() {
        return lambda2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$Direct_4_67_1_prodGlobalRelease() {
        return lambda3;
    }
}
