/*
 * Dagger module wiring the deeplink layer as three singletons. The @User preferences DataStore
 * becomes a DataStoreDeeplinkParamsStorage. That storage, together with date, app store and build
 * type providers, feeds a DeeplinkCacheDataSource, which in turn backs DeeplinkRepositoryImpl. The
 * methods are instance methods, and the static provider classes reach them through INSTANCE.
 */
package app.deeplink.di;

import androidx.datastore.core.DataStore;

import app.deeplink.cache.DeeplinkCacheDataSource;
import androidx.datastore.preferences.core.Preferences;

import com.pelmemex.core.common.di.qualifiers.User;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.DateProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.feature.deeplink.data.datasource.DeeplinkDataSource;
import com.pelmemex.feature.deeplink.data.storage.DeeplinkParamsLocalStorage;
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo;

import dagger.Provides;

import deeplink.DeeplinkRepositoryImpl;
import deeplink.params.DataStoreDeeplinkParamsStorage;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

public final class DeeplinkModule {
    /**
     * Single shared instance; the private constructor keeps it the only one, and the static
     * provider classes call through it.
     */
    public static final DeeplinkModule INSTANCE = new DeeplinkModule();

    private DeeplinkModule() {}

    @Provides
    @Singleton
    @NotNull
    public final DeeplinkDataSource provideDeeplinkDataSource(@NotNull DateProvider dateProvider,
            @NotNull DeeplinkParamsLocalStorage deeplinkParamsLocalStorage, @NotNull AppStore appStore,
            @NotNull BuildTypeProvider buildTypeProvider) {
        return new DeeplinkCacheDataSource(dateProvider, deeplinkParamsLocalStorage, appStore, buildTypeProvider);
    }

    @Provides
    @Singleton
    @NotNull
    public final DeeplinkParamsLocalStorage provideDeeplinkLocalStorage(@User @NotNull DataStore<Preferences> dataStore) {
        return new DataStoreDeeplinkParamsStorage(dataStore);
    }

    @Provides
    @Singleton
    @NotNull
    public final DeeplinkRepo provideDeeplinkRepo(@NotNull DeeplinkDataSource deeplinkDataSource) {
        return new DeeplinkRepositoryImpl(deeplinkDataSource);
    }
}
