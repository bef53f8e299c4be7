/*
 * Adds TopUpViewModel's class key to Hilt's view-model key set as a lazily keyed map entry whose
 * boolean value is true.
 */
package e8;

import com.pelmemex.direct.ui.main.topup.TopUpViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class TopUpViewModelModule {
  @Provides
  @IntoMap
  @HiltViewModelMap.KeySet
  @LazyClassKey(TopUpViewModel.class)
  public static boolean provide() {
    return true;
  }
}
