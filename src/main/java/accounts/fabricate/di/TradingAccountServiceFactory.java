/*
 * Dagger factory that gets the trading account service from the module's provider method and fails
 * fast if it is null.
 */
package accounts.fabricate.di;

import dagger.internal.Preconditions;

import com.pelmemex.feature.accounts.fabricate.data.service.TradingAccountFabricateService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class TradingAccountServiceFactory implements Factory<TradingAccountFabricateService> {
    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
     * service is never injected.
     */
    public static TradingAccountFabricateService providesTradingAccountConfigService$data_release(
        TradingAccountFabricateModule instance,
        Retrofit retrofit
    ) {
        return Preconditions.checkNotNullFromProvides(
            instance.providesTradingAccountConfigService$data_release(retrofit)
        );
    }
}
