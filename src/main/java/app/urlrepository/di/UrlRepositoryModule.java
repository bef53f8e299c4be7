/*
 * Dagger module that wires the URL repository layer. Most methods bind an interface to the
 * concrete implementation they receive and return it unchanged: the local default source, the
 * remote source, the data-store storage and the repository implementation. One method supplies a
 * qualified fetch timeout, and another builds the UrlService from a qualified Retrofit. The
 * provider classes call these methods through the shared INSTANCE.
 */
package app.urlrepository.di;

import app.urls.LocalDefaultUrlDataSource;
import app.urls.RemoteUrlDataSource;
import app.urlstorage.DataStoreUrlStorage;
import app.urlstorage.UrlRepositoryImpl;

import com.pelmemex.core.di.AzureEdgeConfigHttpClient;
import com.pelmemex.core.urlrepository.data.UrlService;
import com.pelmemex.core.urlrepository.data.datasource.DefaultUrlDataSource;
import com.pelmemex.core.urlrepository.data.datasource.FetchUrlsTimeoutInMillisLong;
import com.pelmemex.core.urlrepository.data.datasource.UrlDataSource;
import com.pelmemex.core.urlrepository.domain.UrlRepository;
import com.pelmemex.core.urlrepository.domain.UrlStorage;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public final class UrlRepositoryModule {
    /**
     * Single shared instance that the provider classes call through, since the constructor is
     * private.
     */
    public static final UrlRepositoryModule INSTANCE = new UrlRepositoryModule();

    @Provides
    @NotNull
    public final DefaultUrlDataSource provideDefaultUrlDataSource(@NotNull LocalDefaultUrlDataSource localDefaultUrlDataSource) {
        return localDefaultUrlDataSource;
    }

    @FetchUrlsTimeoutInMillisLong
    @Provides
    public final long provideTimeoutInMillis() {
        // 5000 ms, bound under the FetchUrlsTimeoutInMillisLong qualifier so that only injection
        // points carrying that annotation receive this long.
        return 5000L;
    }

    @Provides
    @NotNull
    public final UrlStorage provideUrlStorage(@NotNull DataStoreUrlStorage dataStoreUrlStorage) {
        return dataStoreUrlStorage;
    }

    @Provides
    @NotNull
    public final UrlDataSource provideUrlsDataSource(@NotNull RemoteUrlDataSource remoteUrlDataSource) {
        return remoteUrlDataSource;
    }

    @Provides
    @NotNull
    public final UrlRepository provideUrlsRepository(@NotNull UrlRepositoryImpl urlRepositoryImpl) {
        return urlRepositoryImpl;
    }

    @Provides
    @NotNull
    public final UrlService provideUrlsService(@AzureEdgeConfigHttpClient @NotNull Retrofit retrofit) {
        // Retrofit generates the UrlService implementation from the interface; the
        // AzureEdgeConfigHttpClient qualifier picks which Retrofit instance is used.
        return retrofit.create(UrlService.class);
    }

    private UrlRepositoryModule() {}
}
