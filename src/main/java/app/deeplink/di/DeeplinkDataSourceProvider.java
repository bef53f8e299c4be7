/*
 * Static Dagger factory entry point that builds the deeplink data source by delegating to the
 * shared DeeplinkModule instance with its four dependencies.
 */
package app.deeplink.di;

import dagger.internal.Preconditions;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.DateProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.feature.deeplink.data.datasource.DeeplinkDataSource;
import com.pelmemex.feature.deeplink.data.storage.DeeplinkParamsLocalStorage;

import dagger.internal.Factory;

public abstract class DeeplinkDataSourceProvider implements Factory {
    public static DeeplinkDataSource provideDeeplinkDataSource(DateProvider dateProvider,
            DeeplinkParamsLocalStorage deeplinkParamsLocalStorage, AppStore appStore,
            BuildTypeProvider buildTypeProvider) {
        // checkNotNullFromProvides fails fast if the module method returns null; here the module
        // always constructs a new DeeplinkCacheDataSource.
        return Preconditions.checkNotNullFromProvides(DeeplinkModule.INSTANCE.provideDeeplinkDataSource(
                dateProvider, deeplinkParamsLocalStorage, appStore, buildTypeProvider));
    }
}
