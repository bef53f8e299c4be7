/*
 * The provider's value is always true; what it contributes is its lazy class key for the view
 * model, added to Hilt's key set.
 */
package di.viewmodel.settings;

import com.pelmemex.direct.ui.main.settings.notification.emails.SettingsEmailsViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds {@link SettingsEmailsViewModel} to Hilt's view model key set.
 */
public abstract class SettingsEmailsViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(SettingsEmailsViewModel.class)
    @HiltViewModelMap.KeySet()
    public static boolean provide() {
        return true;
    }
}
