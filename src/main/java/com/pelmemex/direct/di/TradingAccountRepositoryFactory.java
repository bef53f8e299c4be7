/*
 * Exposes a DirectRepository as the TradingAccountRepository binding via
 * DataSourcesModule.Providers; if that provider returns null, checkNotNullFromProvides throws
 * during injection instead of letting the null propagate to dependents.
 */
package com.pelmemex.direct.di;

import dagger.internal.Preconditions;

import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.feature.accounts.trading.list.domain.repository.TradingAccountRepository;

import dagger.internal.Factory;

public abstract class TradingAccountRepositoryFactory implements Factory<TradingAccountRepository> {
  public static TradingAccountRepository provideTradingAccountRepository$Direct_4_67_1_prodGlobalRelease(
      DirectRepository implementation) {
    return Preconditions.checkNotNullFromProvides(DataSourcesModule.Providers.provideTradingAccountRepository$Direct_4_67_1_prodGlobalRelease(implementation));
  }
}
