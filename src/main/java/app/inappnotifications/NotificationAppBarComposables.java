/*
 * Keeps three composable lambdas, for the first icon, the second icon and the title text, each
 * created once in a static field from a stateless singleton body and returned by its own getter,
 * so every caller gets the same instance.
 */
package app.inappnotifications;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class NotificationAppBarComposables
{

    public static final NotificationAppBarComposables INSTANCE = new NotificationAppBarComposables();

    /**
     * The key given here equals the one the wrapped body passes to traceEventStart; keep the two
     * equal when either is edited.
     */
    public static Function2 firstIconLambda = ComposableLambdaKt.composableLambdaInstance(524013275, false,
            FirstIconComposable.INSTANCE);
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$presentation_release() {
        return firstIconLambda;
    }

    public static Function2 secondIconLambda = ComposableLambdaKt.composableLambdaInstance(-1010625681, false,
            SecondIconComposable.INSTANCE);
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$presentation_release() {
        return secondIconLambda;
    }

    public static Function2 titleTextLambda = ComposableLambdaKt.composableLambdaInstance(-577089929, false,
            TitleTextComposable.INSTANCE);
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$presentation_release() {
        return titleTextLambda;
    }
}
