/*
 * Contributes TradingDeniedViewModel's class key to Hilt's view-model key set through a map
 * binding, so Hilt's view-model machinery recognises that class.
 */
package app.di.tradingdenied;

import com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class TradingDeniedModule {
  @Provides
  @IntoMap
  @LazyClassKey(TradingDeniedViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
