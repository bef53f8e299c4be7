/*
 * Hilt module that registers TourViewModel in the Hilt ViewModel key set. The map is keyed lazily
 * by class, and the true value only marks the key as present.
 */
package app.tour;

import com.pelmemex.direct.feature.tour.presentation.TourViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class TourViewModelModule {

    @LazyClassKey(TourViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
        return true;
    }
}
