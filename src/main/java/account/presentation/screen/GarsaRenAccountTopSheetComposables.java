package account.presentation.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.segmentcontrol.SegmentItemUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

public final class GarsaRenAccountTopSheetComposables {
    public static final GarsaRenAccountTopSheetComposables INSTANCE;
    public static Function5<RowScope, Integer, SegmentItemUi, Composer, Integer, Unit> lambda1;

    static {
        INSTANCE = new GarsaRenAccountTopSheetComposables();

        // Created once when the class loads. The same key is passed to traceEventStart in
        // GarsaRenAccountLambda1, and false means the lambda is not tracked.
        lambda1 = (Function5)ComposableLambdaKt.composableLambdaInstance(-1708821329, false, GarsaRenAccountLambda1.INSTANCE);
    }

    @NotNull
    public final Function5<RowScope, Integer, SegmentItemUi, Composer, Integer, Unit> getLambda_1$presentation_release() {
        return lambda1;
    }
}
