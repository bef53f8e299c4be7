/*
 * Adds CalendarNotificationsViewModel's class as a key in Hilt's ViewModel key set within the
 * activity-retained component, so Hilt treats it as an injectable ViewModel; the returned true
 * only marks presence.
 */
package app.calendar.di;

import com.pelmemex.direct.ui.main.calendar.notifications.CalendarNotificationsViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class CalendarNotificationsViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(CalendarNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
