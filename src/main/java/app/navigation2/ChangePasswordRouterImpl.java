/*
 * Maps the change-password flow's outcomes onto the injected ScreenKeyResolver: success starts a
 * new root chain, going to login replaces the root screen, and back exits the current screen.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ChangePasswordRouterImpl implements ChangePasswordRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public ChangePasswordRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void navigateToChangePasswordSuccess() {
        navigator.newRootChain(AppScreens.INSTANCE.ChangePasswordSuccess());
    }

    @Override
    public void navigateToLogin() {
        // This uses newRootScreen, unlike the success path, which uses newRootChain.
        navigator.newRootScreen(AppScreens.INSTANCE.Login());
    }

    @Override
    public void onBack() {
        navigator.exit();
    }
}
