/*
 * Turns the app bar's one navigation request into a screen command: openMiviFen pushes the
 * MiviFenCompose entry from AppScreens with navigateTo on the injected ScreenKeyResolver.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class AppBarRouterImpl implements AppBarRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public AppBarRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void openMiviFen() {
        navigator.navigateTo(AppScreens.INSTANCE.MiviFenCompose());
    }
}
