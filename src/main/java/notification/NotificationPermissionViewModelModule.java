package notification;

import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds NotificationPermissionViewModel.class to Hilt's view model key set; the value it provides
 * is always true.
 */
public abstract class NotificationPermissionViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
