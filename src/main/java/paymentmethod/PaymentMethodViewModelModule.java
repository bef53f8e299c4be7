/*
 * Registers PaymentMethodViewModel in Hilt's view-model key set, so Hilt's view-model factory can
 * create it.
 */
package paymentmethod;

import com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class PaymentMethodViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The boolean only marks that the class is in the map; the class key is what Hilt uses.
        return true;
    }
}
