/*
 * Gives the crypto payment screen its only way out: navigateBack forwards to exit on the injected
 * ScreenKeyResolver, with no screen pushed and no data passed.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.router.CryptoPaymentRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class CryptoPaymentRouterImpl implements CryptoPaymentRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public CryptoPaymentRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void navigateBack() {
        navigator.exit();
    }
}
