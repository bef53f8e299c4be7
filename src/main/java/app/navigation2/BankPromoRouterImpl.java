/*
 * Handles the bank promo pop-up's two outcomes through the injected ScreenKeyResolver:
 * navigateToPromo opens the given URI in a Browser screen, and skipPromo only exits.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import android.net.Uri;

import com.pelmemex.feature.popup.promo.presentation.router.BankPromoRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class BankPromoRouterImpl implements BankPromoRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public BankPromoRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void navigateToPromo(@NotNull Uri uri) {
        navigator.navigateTo(AppScreens.INSTANCE.Browser(uri));
        // This is sent after the Browser command in the same call, so one promo tap issues two
        // navigation commands in a row.
        navigator.exit();
    }

    @Override
    public void skipPromo() {
        navigator.exit();
    }
}
