/*
 * Hilt module in the activity-retained component that adds LocalAgentTelegramScreenViewModel's
 * class key to Hilt's view-model key set. Only the presence of the key matters; the true value is
 * just the map entry it needs.
 */
package app.localagent;

import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreenViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class TelegramViewModelKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LocalAgentTelegramScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
