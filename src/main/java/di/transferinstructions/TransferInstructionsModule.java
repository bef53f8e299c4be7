/*
 * Marks TransferInstructionsViewModel as a Hilt view model by contributing its lazily resolved
 * class key to Hilt's view-model key set; the provided value is always true.
 */
package di.transferinstructions;

import com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class TransferInstructionsModule {

    @Provides
    @IntoMap
    @LazyClassKey(TransferInstructionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
