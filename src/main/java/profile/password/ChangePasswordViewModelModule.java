/*
 * Registers ChangePasswordViewModel in Hilt's view model key set by providing true into a
 * multibound map under a lazily resolved class key.
 */
package profile.password;

import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class ChangePasswordViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
