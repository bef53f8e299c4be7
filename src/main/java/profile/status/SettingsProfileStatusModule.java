/*
 * Registers SettingsProfileStatusViewModel's class as a lazy key in Hilt's view-model key set; the
 * boolean true it provides only marks membership.
 */
package profile.status;

import com.pelmemex.direct.ui.main.settings.profileStatus.SettingsProfileStatusViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class SettingsProfileStatusModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SettingsProfileStatusViewModel.class)
    public static boolean provide() {
        return true;
    }
}
