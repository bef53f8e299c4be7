/*
 * Builds the ChartThemeProvider from an AppStore and a Context by delegating to
 * DataSourcesModule.Providers; checkNotNullFromProvides throws on a null result, so a null theme
 * provider never reaches the graph.
 */
package com.pelmemex.direct.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.core.ChartThemeProvider;

import dagger.internal.Factory;

public abstract class ChartThemeProviderFactory implements Factory<ChartThemeProvider> {
  public static ChartThemeProvider provideChartThemeProvider$Direct_4_67_1_prodGlobalRelease(
      AppStore appStore, Context context) {
    return Preconditions.checkNotNullFromProvides(DataSourcesModule.Providers.provideChartThemeProvider$Direct_4_67_1_prodGlobalRelease(appStore, context));
  }
}
