/*
 * Registers DepositResultViewModel in Hilt's view-model key set: the map entry is keyed lazily by
 * that class, and its provided value is always true.
 */
package app.component;

import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class DepositResultViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(DepositResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
