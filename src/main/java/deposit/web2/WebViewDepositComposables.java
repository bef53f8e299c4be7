/*
 * Holds one composable lambda, created once when the class loads and wrapping WebViewDepositTitle.
 * Code can fetch it through a getter instead of building a new lambda on each composition.
 */
package deposit.web2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class WebViewDepositComposables {
    @NotNull
    public static final WebViewDepositComposables INSTANCE = new WebViewDepositComposables();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = ComposableLambdaKt.composableLambdaInstance(650607378, false, WebViewDepositTitle.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$Direct_4_67_1_prodGlobalRelease() {
        return lambda1;
    }
}
