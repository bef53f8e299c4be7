/*
 * Supplies the TradingChartRepository binding: the DirectRepository passed in goes to
 * DataSourcesModule.Providers, and Dagger's checkNotNullFromProvides throws if that provider
 * returns null instead of handing null to callers.
 */
package com.pelmemex.direct.di;

import dagger.internal.Preconditions;

import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository;

import dagger.internal.Factory;

public abstract class ChartRepositoryFactory implements Factory<TradingChartRepository> {
  public static TradingChartRepository provideChartRepository$Direct_4_67_1_prodGlobalRelease(
      DirectRepository implementation) {
    return Preconditions.checkNotNullFromProvides(DataSourcesModule.Providers.provideChartRepository$Direct_4_67_1_prodGlobalRelease(implementation));
  }
}
