/*
 * Contributes WithdrawalConfirmationViewModel's class as a lazily resolved key in Hilt's view
 * model key map, so Hilt can create that view model.
 */
package app.withdrawal.state;

import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmationViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Installing in ActivityRetainedComponent puts the key where Hilt resolves view models, which
 * survive configuration changes.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class WithdrawalConfirmationViewModelKeyModule {
  // Adds WithdrawalConfirmationViewModel to Hilt's set of view model keys.
  @Provides
  @IntoMap
  @LazyClassKey(WithdrawalConfirmationViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The map value is a constant; Hilt reads only the keys.
    return true;
  }
}
