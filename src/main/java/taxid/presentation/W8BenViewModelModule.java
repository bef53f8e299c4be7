package taxid.presentation;

import com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class W8BenViewModelModule {
    /**
     * Adds W8BenViewModel to Hilt's view-model key set. The entry's value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(W8BenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
