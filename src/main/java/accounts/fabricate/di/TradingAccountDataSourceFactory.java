package accounts.fabricate.di;

import checks.NullChecks;

import com.pelmemex.feature.accounts.fabricate.data.datasource.TradingAccountFabricateRemoteDataSource;
import com.pelmemex.feature.accounts.fabricate.data.service.TradingAccountFabricateService;

import dagger.internal.Factory;

import graphql.GraphqlClient;

public abstract class TradingAccountDataSourceFactory implements Factory<TradingAccountFabricateRemoteDataSource> {
    public static TradingAccountFabricateRemoteDataSource providesTradingAccountFabricateDataSource(
        TradingAccountFabricateModule instance,
        GraphqlClient graphqlClient,
        TradingAccountFabricateService service
    ) {
        // Throws if the module returns null. graphqlClient and service are passed through
        // unchanged, so the caller must already have resolved their qualifiers.
        return NullChecks.checkNotNullFromProvides(
            instance.providesTradingAccountFabricateDataSource(graphqlClient, service)
        );
    }
}
