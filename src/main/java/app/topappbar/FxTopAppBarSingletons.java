/*
 * Holds one composable lambda wrapping TopAppBarContent, created when the class loads. FxTopAppBar
 * uses it as its actions whenever the caller supplies none.
 */
package app.topappbar;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class FxTopAppBarSingletons {
    public static final FxTopAppBarSingletons INSTANCE = new FxTopAppBarSingletons();
    // Default, empty actions slot of the top app bar
    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1750119973, false, TopAppBarContent.INSTANCE);

    /**
     * Returns whatever lambda_1 holds at call time, so every default call shares that one instance
     * rather than building a new lambda.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$uikit_release() {
        return lambda_1;
    }
}
