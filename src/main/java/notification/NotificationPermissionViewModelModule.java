/*
 * Hilt module for the activity-retained component that adds NotificationPermissionViewModel's
 * class, as a lazy class key, to Hilt's view-model key set. The returned boolean holds no meaning;
 * only the key's presence in the map matters.
 */
package notification;

import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class NotificationPermissionViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
