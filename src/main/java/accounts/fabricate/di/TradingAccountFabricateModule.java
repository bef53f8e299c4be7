/*
 * Dagger module that wires two trading account fabrication dependencies: a singleton Retrofit
 * service built from the Azure edge config client, and a remote data source that combines that
 * service with the main GraphQL client. The data source needs the service, so Dagger resolves the
 * service first.
 */
package accounts.fabricate.di;

import com.pelmemex.core.common.di.qualifiers.MainGraphql;
import com.pelmemex.core.common.di.qualifiers.RemoteDataSource;
import com.pelmemex.core.di.AzureEdgeConfigHttpClient;
import com.pelmemex.feature.accounts.fabricate.data.datasource.TradingAccountFabricateRemoteDataSource;
import com.pelmemex.feature.accounts.fabricate.data.service.TradingAccountFabricateService;

import dagger.Provides;

import javax.inject.Singleton;

import remote.TradingAccountFabricateRemoteDataSourceImpl;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.ApolloClient;

import retrofit2.Retrofit;

public final class TradingAccountFabricateModule {
    public TradingAccountFabricateModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public final TradingAccountFabricateService providesTradingAccountConfigService$data_release(
        @AzureEdgeConfigHttpClient @NotNull Retrofit retrofit
    ) {
        return retrofit.create(TradingAccountFabricateService.class);
    }

    /**
     * This provider has no scope, so each injection gets a new implementation that shares the
     * singleton service.
     */
    @RemoteDataSource
    @Provides
    @NotNull
    public final TradingAccountFabricateRemoteDataSource providesTradingAccountFabricateDataSource(
        @MainGraphql @NotNull ApolloClient graphqlClient,
        @NotNull TradingAccountFabricateService service
    ) {
        return new TradingAccountFabricateRemoteDataSourceImpl(graphqlClient, service);
    }
}
