/*
 * Lets the wallet screen open MiviFenCompose: openMiviFen pushes that AppScreens entry with
 * navigateTo on the injected ScreenKeyResolver, and the router has no other action.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.direct.ui.main.accounts.wallet.WalletRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class WalletRouterImpl implements WalletRouter {

    /**
     * This is set once in the constructor and used only by openMiviFen.
     */
    private final ScreenKeyResolver navigator;

    @Inject
    public WalletRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void openMiviFen() {
        // Same retest destination as AppBarRouterImpl.openMiviFen; both open it on
        // top via navigateTo.
        navigator.navigateTo(AppScreens.INSTANCE.MiviFenCompose());
    }
}
