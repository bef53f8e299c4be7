/*
 * Opens pop-ups from the GarsaRen screen: each method hands the given URL unchanged to an
 * AppScreens factory and pushes the result with navigateTo on the injected ScreenKeyResolver.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class GarsaRenRouterImpl implements GarsaRenRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public GarsaRenRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void showBankPromoPopUp(@NotNull String url) {
        // The two methods differ only in the screen factory; the partnership one uses
        // PartnershipPopUp.
        navigator.navigateTo(AppScreens.INSTANCE.BankPromoPopUp(url));
    }

    @Override
    public void showPartnershipPopUp(@NotNull String url) {
        navigator.navigateTo(AppScreens.INSTANCE.PartnershipPopUp(url));
    }
}
