/*
 * Hilt module in the activity-retained component. Its single provider puts true under the
 * DebugMenuViewModel class key in Hilt's view-model key set, which is how Hilt learns this view
 * model can be injected.
 */
package debugmenu;

import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
abstract public class DebugMenuViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(value = DebugMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
