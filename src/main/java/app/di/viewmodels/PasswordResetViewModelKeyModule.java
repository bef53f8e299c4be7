/*
 * Contributes one entry keyed lazily by PasswordResetViewModel's class, so Hilt's view model key
 * set includes that view model.
 */
package app.di.viewmodels;

import com.pelmemex.direct.ui.auth.password.reset.PasswordResetViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class PasswordResetViewModelKeyModule {
  // Adds PasswordResetViewModel to Hilt's set of view model keys.
  @Provides
  @IntoMap
  @LazyClassKey(PasswordResetViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Only the class key matters to the key set; the value is a fixed true.
    return true;
  }
}
