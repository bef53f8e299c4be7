/*
 * A Dagger multibinding method that places the QrMobileBankingComponent class in Hilt's view model
 * key map under a lazy class key.
 */
package app.talrelix.di;

import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponent;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class QrMobileBankingViewModelModule {

    // Registers QrMobileBankingComponent in Hilt's view model key set
    @Provides
    @IntoMap
    @LazyClassKey(QrMobileBankingComponent.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The constant true carries no data; only the presence of the key matters.
        return true;
    }
}
