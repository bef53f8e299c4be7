/*
 * Registers AccountsViewModel's class as a lazy key in Hilt's view-model key set; the provided
 * boolean true is only the map value that marks membership.
 */
package accounts.di;

import com.pelmemex.direct.ui.main.accounts.AccountsViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class AccountsViewModelModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountsViewModel.class)
    public static boolean provide() {
        return true;
    }
}
