/*
 * Registers OrderNewViewModel in Hilt's ViewModel key set map, where the class is the key and the
 * value true only marks membership.
 */
package app.order.di;

import com.pelmemex.direct.ui.main.garsaRen.orders.neworder.OrderNewViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class OrderNewViewModelModule {
  @Provides
  @IntoMap
  @LazyClassKey(OrderNewViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide(){
    return true;
  }
}
