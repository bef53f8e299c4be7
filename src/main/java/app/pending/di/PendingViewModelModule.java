/*
 * Adds PendingViewModel to Hilt's ViewModel key set map for the activity-retained component. The
 * boolean true only marks membership, so the class key is what matters.
 */
package app.pending.di;

import com.pelmemex.direct.ui.main.getstarted.pending.PendingViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class PendingViewModelModule {
  @Provides
  @IntoMap
  @LazyClassKey(PendingViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide(){
    return true;
  }
}
