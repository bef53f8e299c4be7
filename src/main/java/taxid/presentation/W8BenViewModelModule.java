/*
 * Adds W8BenViewModel to Hilt's ViewModel key set in the activity-retained component. The map is
 * keyed lazily by the class, and the true value is only a marker, since lookups use the key.
 */
package taxid.presentation;

import com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class W8BenViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(W8BenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
