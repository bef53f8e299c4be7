/*
 * Assembles the DeepLinkLauncher binding from a Uri mapper, a String path mapper, an
 * AppsflyerWrapper and a BuildTypeProvider, all supplied by Dagger and forwarded to
 * DataSourcesModule.Providers.
 */
package com.pelmemex.direct.di;

import dagger.internal.Preconditions;
import app.deeplink.StringDeeplinkMapper;
import app.deeplink.UriDeeplinkMapper;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher;

import dagger.internal.Factory;

public abstract class DeepLinkProviderFactory implements Factory<DeepLinkLauncher> {
  public static DeepLinkLauncher provideDeepLinkProvider$Direct_4_67_1_prodGlobalRelease(
      UriDeeplinkMapper parseUriToDeeplinkUseCase,
      StringDeeplinkMapper parseDeeplinkPathToDeeplinkUseCase, AppsflyerWrapper appsflyerWrapper,
      BuildTypeProvider buildTypeProvider) {
    // The four arguments are forwarded in the order they arrive; a null result from the provider
    // becomes an exception from checkNotNullFromProvides rather than a null launcher.
    return Preconditions.checkNotNullFromProvides(DataSourcesModule.Providers.provideDeepLinkProvider$Direct_4_67_1_prodGlobalRelease(parseUriToDeeplinkUseCase, parseDeeplinkPathToDeeplinkUseCase, appsflyerWrapper, buildTypeProvider));
  }
}
