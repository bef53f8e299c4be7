/*
 * Adds WalletViewModel's class key to Hilt's view-model key set; only the key matters, and true is
 * just the map value it requires.
 */
package app.wallet.banners;

import com.pelmemex.direct.ui.main.accounts.wallet.WalletViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class WalletViewModelKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WalletViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
