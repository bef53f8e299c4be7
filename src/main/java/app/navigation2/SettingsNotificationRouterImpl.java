/*
 * Drives the notification settings screen through the injected ScreenKeyResolver: it can open the
 * system notification settings, open the email settings, or leave the screen on back press.
 */
package app.navigation2;

import app.screen.ScreenKeyResolver;

import app.di2.AppScreens;

import com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationRouter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class SettingsNotificationRouterImpl implements SettingsNotificationRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public SettingsNotificationRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void navigateToPushSettings() {
        // The system settings destination is pushed with the same navigateTo call that
        // onEmailClick uses for SettingsEmails.
        navigator.navigateTo(AppScreens.INSTANCE.SystemSettingsNotifications());
    }

    @Override
    public void onBackPress() {
        navigator.exit();
    }

    @Override
    public void onEmailClick() {
        navigator.navigateTo(AppScreens.INSTANCE.SettingsEmails());
    }
}
