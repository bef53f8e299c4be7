/*
 * Holds the nationality screen's composable lambdas as static fields built once at class load.
 * Each wraps a stateless singleton and uses the same key that the singleton passes to its trace
 * call.
 */
package nationality.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas of the nationality screen, created once and shared.
public final class NationalityScreenSingletons {

    public static final NationalityScreenSingletons INSTANCE = new NationalityScreenSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1158101215, false, NationalityScreenLambda1.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1045896513, false, NationalityScreenLambda2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$presentation_release() {
        return lambda2;
    }
}
