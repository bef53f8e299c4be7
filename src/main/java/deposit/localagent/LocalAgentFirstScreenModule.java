/*
 * Adds LocalAgentFirstScreenViewModel's class as a lazy key in Hilt's view-model key set; the
 * boolean true it provides is only the map value that marks membership.
 */
package deposit.localagent;

import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class LocalAgentFirstScreenModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LocalAgentFirstScreenViewModel.class)
    public static boolean provide() {
        return true;
    }
}
