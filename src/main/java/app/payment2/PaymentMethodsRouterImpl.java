/*
 * Implements payment-method navigation by delegating to a ScreenKeyResolver: the deposit
 * permission screen is opened with newRootScreen, while the web-view deposit and wallet currency
 * screens are opened with navigateTo. After opening the currency screen it registers a listener
 * under the key "change_wallet_currency_result", which runs the caller's callback when a result
 * arrives.
 */
package app.payment2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.direct.ui.main.topup.paymentmethod.PaymentMethodsRouter;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodsRouterImpl implements PaymentMethodsRouter {

    private final ScreenKeyResolver router;

    @Inject
    public PaymentMethodsRouterImpl(@NotNull final ScreenKeyResolver router) {
        this.router = router;
    }

    /**
     * The result object is ignored; the callback only signals that a result came back.
     */
    private static void invokeCallback(final Function0 callback, final Object result) {
        callback.invoke();
    }

    @Override
    public void navigateToDepositPermissionScreen() {
        router.newRootScreen(AppScreens.INSTANCE.DepositPermission());
    }

    @Override
    public void navigateToWebViewDeposit() {
        router.navigateTo(AppScreens.INSTANCE.WebViewDeposit());
    }

    @Override
    public void navigateToChangeWalletCurrencyScreen(@NotNull final Function0<Unit> callback) {
        router.navigateTo(AppScreens.INSTANCE.ChangeWalletCurrency());
        router.setResultListener("change_wallet_currency_result", (key) -> invokeCallback(callback, key));
    }
}
