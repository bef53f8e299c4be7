/*
 * Holds pre-built composable lambdas for the debug menu: two that draw a text label inside a
 * button row, and one that renders the whole menu with sample data. Each is created once, when the
 * class loads, around a stateless singleton, so every caller shares the same instance.
 */
package debugmenu;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class DebugMenuComposables {

    public static final DebugMenuComposables INSTANCE = new DebugMenuComposables();

    /**
     * The key given here is the same one UiKitTitleContent passes to traceEventStart, which ties
     * trace events to this lambda.
     */
    public static Function3 uiKitTitleLambda = ComposableLambdaKt.composableLambdaInstance(1510266266, false, UiKitTitleContent.INSTANCE);

    public static Function3 paymentAcceptedLambda = ComposableLambdaKt.composableLambdaInstance(1509524086, false, PaymentAcceptedContent.INSTANCE);

    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(-2030947759, false, DebugMenuPreviewContent.INSTANCE);

    /**
     * Returns the shared Ui Kit label lambda, which is the same object on every call.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$presentation_release() {
        return uiKitTitleLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$presentation_release() {
        return paymentAcceptedLambda;
    }

}
