/*
 * Gives the QR mobile banking deposit component its exit: the exit method forwards straight to
 * exit on the injected ScreenKeyResolver.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class QrMobileBankingRouterImpl implements QrMobileBankingRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public QrMobileBankingRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void exit() {
        navigator.exit();
    }
}
