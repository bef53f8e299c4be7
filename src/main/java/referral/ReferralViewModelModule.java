/*
 * Hilt module for the activity-retained component that adds ReferralViewModel's class, as a lazy
 * class key, to Hilt's view-model key set. Only the key's presence matters; the true value holds
 * no meaning.
 */
package referral;

import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class ReferralViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReferralViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
