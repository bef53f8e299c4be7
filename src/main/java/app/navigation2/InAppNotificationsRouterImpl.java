/*
 * Handles navigation from in-app notifications through the injected ScreenKeyResolver: close exits
 * the current screen, and openLink pushes a screen built from the given URL.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class InAppNotificationsRouterImpl implements InAppNotificationsRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public InAppNotificationsRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void close() {
        navigator.exit();
    }

    @Override
    public void openLink(@NotNull String url) {
        // The link opens in an in-app WebView screen, whereas BankPromoRouterImpl sends its link
        // to a Browser screen.
        navigator.navigateTo(AppScreens.INSTANCE.WebView(url));
    }
}
