/*
 * Serves the financial hub promo with two actions on the injected ScreenKeyResolver: goBack exits
 * the current screen, and openBankPro pushes the BankPro screen from AppScreens on top.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class FinancialHubPromoRouterImpl implements FinancialHubPromoRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public FinancialHubPromoRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void goBack() {
        navigator.exit();
    }

    @Override
    public void openBankPro() {
        navigator.navigateTo(AppScreens.INSTANCE.BankPro());
    }
}
