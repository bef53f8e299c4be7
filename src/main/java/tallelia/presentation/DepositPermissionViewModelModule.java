/*
 * Registers DepositPermissionViewModel in Hilt's ViewModel key set for the activity-retained
 * component. The map entry is keyed lazily by the class, and the constant true is only a marker.
 */
package tallelia.presentation;

import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class DepositPermissionViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(DepositPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
