/*
 * Holds the three banner composable lambdas as singletons. Each is wrapped by
 * composableLambdaInstance under the same key its body uses to start its trace, and the getters
 * expose the first two.
 */
package app.wallet.banners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class WalletBannersComposables {
    public static final WalletBannersComposables INSTANCE = new WalletBannersComposables();
    /**
     * Passes false as the tracking flag; the wrapped bodies are stateless singletons with no
     * captured values.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1030004468, false, BannerIconLambda.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1195393342, false, PrimaryIconLambda.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-2087018704, false, ReferralBannerLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$Direct_4_67_1_prodGlobalRelease() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$Direct_4_67_1_prodGlobalRelease() {
        return lambda2;
    }
}
