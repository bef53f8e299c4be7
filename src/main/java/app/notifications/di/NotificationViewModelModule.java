/*
 * Hilt key-set binding that registers SettingsNotificationViewModel in the Hilt view model map;
 * the boolean value carries no data, since the class key is what gets registered.
 */
package app.notifications.di;

import com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class NotificationViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(SettingsNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
