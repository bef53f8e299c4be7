/*
 * Keeps three composable wrappers, each built once from a preview singleton with the key that
 * singleton gives to traceEventStart. Only lambda1, the caption text, has a typed getter. The
 * loaded and loading screen previews are reachable only through the public fields.
 */
package app.deposit.talrelix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class QrMobileBankingPreviews {

    public static final QrMobileBankingPreviews instance = new QrMobileBankingPreviews();

    /**
     * The false argument creates the wrapper as not tracked. The fields are not final, so other
     * code can reassign them.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1067874283, false, CaptionTextPreview.instance);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1942682222, false, LoadedStatePreview.instance);

    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(889738515, false, LoadingStatePreview.instance);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$presentation_release() {
        return lambda1;
    }
}
