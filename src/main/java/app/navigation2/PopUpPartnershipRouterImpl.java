/*
 * Lets the partnership pop-up dismiss itself: exit forwards straight to exit on the injected
 * ScreenKeyResolver, the pop-up's one navigation action.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class PopUpPartnershipRouterImpl implements PopUpPartnershipRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public PopUpPartnershipRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void exit() {
        navigator.exit();
    }
}
