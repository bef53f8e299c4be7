package deposit.state;

import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Abstract because it holds only a static provider method, so it never needs an instance.
 */
public abstract class LocalAgentViewModelModule {
    // Registers the view model class in Hilt's view model key set
    @Provides
    @IntoMap
    @LazyClassKey(LocalAgentSecondScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // Only the class key matters for the key set, so the value is a constant true.
        return true;
    }
}
