/*
 * Lets the notification permission screen close itself: closeScreen forwards to exit on the
 * injected ScreenKeyResolver, the only navigation this router performs.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class NotificationPermissionRouterImpl implements NotificationPermissionRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public NotificationPermissionRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void closeScreen() {
        navigator.exit();
    }
}
