package app.di.viewmodel;

import com.pelmemex.direct.ui.main.wallet.transfer.TransferViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class TransferViewModelKeyModule {
  // Registers the view model's class key in Hilt's view model key set.
  @Provides
  @IntoMap
  @LazyClassKey(TransferViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
