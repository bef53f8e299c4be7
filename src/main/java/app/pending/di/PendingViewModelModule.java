package app.pending.di;

import com.pelmemex.direct.ui.main.getstarted.pending.PendingViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds PendingViewModel to Hilt's view-model key set; the map value is always true.
 */
public abstract class PendingViewModelModule {
  @Provides
  @IntoMap
  @LazyClassKey(PendingViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide(){
    return true;
  }
}
