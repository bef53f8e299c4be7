/*
 * Gives the One payment component a back action: navigateBack calls exit on the injected
 * ScreenKeyResolver and does nothing else.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import com.pelmemex.feature.deposit.one.presentation.component.OnePaymentRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class OnePaymentRouterImpl implements OnePaymentRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public OnePaymentRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void navigateBack() {
        navigator.exit();
    }
}
