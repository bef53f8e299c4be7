/*
 * Contributes a map entry keyed lazily by VerificationViewModel's class into Hilt's view-model key
 * set; the class key carries the information, and provide returns true each time.
 */
package app.inject.verification;

import com.pelmemex.direct.ui.verification.VerificationViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class VerificationViewModelMapModule {

    @Provides
    @IntoMap
    @LazyClassKey(VerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }

}
