/*
 * Registers MainViewModel in Hilt's view-model key set, keyed lazily by its class, by contributing
 * a map entry whose value is always true.
 */
package app.di2;

import com.pelmemex.direct.ui.main.MainViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class ViewModelMapModule {
    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
