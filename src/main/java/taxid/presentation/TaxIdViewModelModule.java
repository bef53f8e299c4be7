/*
 * Supplies a map entry keyed lazily by TaxIdViewModel's class and marked for Hilt's ViewModel key
 * set; only the key carries meaning, because the value is always true.
 */
package taxid.presentation;

import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class TaxIdViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaxIdViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
