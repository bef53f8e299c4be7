/*
 * Its one provider method is annotated to put true under the WebDepositViewModel class key in
 * Hilt's view-model key set, marking that view model as injectable.
 */
package deposit.share;

import com.pelmemex.feature.deposit.web.presentation.WebDepositViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

abstract public class WebDepositViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(value = WebDepositViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
