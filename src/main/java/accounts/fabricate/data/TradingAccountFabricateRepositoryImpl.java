package accounts.fabricate.data;

import com.pelmemex.core.common.di.qualifiers.RemoteDataSource;
import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.accounts.fabricate.data.datasource.TradingAccountFabricateRemoteDataSource;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.FabricatedTradingAccount;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccountFabricateError;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfiguration;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfigurationError;
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository;
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pure pass-through: each method forwards its arguments unchanged to the remote data source and
 * returns its result.
 */
public final class TradingAccountFabricateRepositoryImpl implements TradingAccountFabricateRepository {
    private final TradingAccountFabricateRemoteDataSource remoteDataSource;

    @Inject
    public TradingAccountFabricateRepositoryImpl(@RemoteDataSource @NotNull TradingAccountFabricateRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    @Nullable
    public Object depositDemoAmount(@NotNull String accountId, double amount, @NotNull Continuation<? super Outcome<String, ? extends RemoteError<TradingAccountError>>> continuation) {
        return this.remoteDataSource.depositDemoAmount(accountId, amount, continuation);
    }

    @Override
    @Nullable
    public Object fabricateDemoTradingAccount(@NotNull String accountType, @Nullable Integer leverage, @NotNull String currency, @NotNull Continuation<? super Outcome<FabricatedTradingAccount, ? extends RemoteError<TradingAccountError>>> continuation) {
        return this.remoteDataSource.fabricateDemoTradingAccount(accountType, leverage, currency, continuation);
    }

    @Override
    @Nullable
    public Object fabricateRealTradingAccount(@NotNull String accountType, @Nullable Integer leverage, @NotNull String currency, @Nullable String walletId, @NotNull Continuation<? super Outcome<FabricatedTradingAccount, ? extends RemoteError<TradingAccountError>>> continuation) {
        return this.remoteDataSource.fabricateRealTradingAccount(accountType, leverage, currency, walletId, continuation);
    }

    /**
     * Keep this name identical to the interface method it overrides.
     */
    @Override
    @Nullable
    public Object getTradingAccount(boolean isDemo, @Nullable String walletId, @NotNull List<String> list, @NotNull String accountType, @NotNull String currency, @NotNull Continuation<? super Outcome<? extends List<? extends TradingAccount.Partnership>, ? extends RemoteError<? extends TradingAccountFabricateError>>> continuation) {
        return this.remoteDataSource.getTradingAccount(isDemo, walletId, list, accountType, currency, continuation);
    }

    @Override
    @Nullable
    public Object getWalletSettingsConfiguration(@Nullable String walletId, @NotNull Continuation<? super Outcome<WalletSettingsConfiguration, ? extends RemoteError<WalletSettingsConfigurationError>>> continuation) {
        return this.remoteDataSource.getWalletSettingsConfiguration(walletId, continuation);
    }
}
