package app.di3;

import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds only a static provider, so it stays abstract; the lazy class key avoids loading the view
 * model class when the map is built.
 */
public abstract class AppUpdateViewModelModule {

    /**
     * Registers AppUpdateViewModel in Hilt's view model key set.
     * The boolean value is only a marker for the map binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
