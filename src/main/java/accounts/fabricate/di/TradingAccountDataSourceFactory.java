/*
 * Dagger factory that builds the trading account fabrication remote data source by calling the
 * module's provider method with a GraphQL client and service, then rejecting a null result.
 */
package accounts.fabricate.di;

import dagger.internal.Preconditions;

import com.pelmemex.feature.accounts.fabricate.data.datasource.TradingAccountFabricateRemoteDataSource;
import com.pelmemex.feature.accounts.fabricate.data.service.TradingAccountFabricateService;

import dagger.internal.Factory;

import com.apollographql.apollo3.ApolloClient;

public abstract class TradingAccountDataSourceFactory implements Factory<TradingAccountFabricateRemoteDataSource> {
    /**
     * This method is static, so generated components can call it without a factory instance.
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static TradingAccountFabricateRemoteDataSource providesTradingAccountFabricateDataSource(
        TradingAccountFabricateModule instance,
        ApolloClient graphqlClient,
        TradingAccountFabricateService service
    ) {
        return Preconditions.checkNotNullFromProvides(
            instance.providesTradingAccountFabricateDataSource(graphqlClient, service)
        );
    }
}
