/*
 * Registers WireTransferViewModel in Hilt's ViewModel key set for the activity-retained component,
 * using a lazy class key. The map value here is always true, so only the presence of the key
 * carries information.
 */
package ui.topup.wiretransfer;

import com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class WireTransferViewModelKeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(WireTransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
