/*
 * Registers TradingEmptyViewModel in Hilt's view model key set: the provided map entry, keyed
 * lazily by that class, carries only the value true.
 */
package di.viewmodels;

import com.pelmemex.direct.ui.main.garsaRen.empty.TradingEmptyViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class TradingEmptyViewModelModule {
  @Provides
  @IntoMap
  @LazyClassKey(TradingEmptyViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
