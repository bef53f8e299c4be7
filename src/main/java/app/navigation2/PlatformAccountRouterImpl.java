/*
 * Routes the trading platform's account screen to account creation and to demo funding, pushing
 * AppScreens destinations with navigateTo on the injected ScreenKeyResolver.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class PlatformAccountRouterImpl implements PlatformAccountRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public PlatformAccountRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void navigateToCreateAccountScreen(boolean isDemo) {
        // The flag is inverted before it reaches FabricateAccount: isDemo true passes false, and
        // isDemo false passes true.
        navigator.navigateTo(AppScreens.INSTANCE.FabricateAccount(!isDemo));
    }

    @Override
    public void navigateToFundDemoAccount(@NotNull String accountId) {
        // The account id is passed through as given.
        navigator.navigateTo(AppScreens.INSTANCE.FundDemoAccount(accountId));
    }
}
