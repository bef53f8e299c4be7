/*
 * Builds the main base URL string by passing URL storage, the app store and the build flavor
 * matcher to AppNetworkModule; a null result fails with NullPointerException instead of reaching
 * injection sites.
 */
package app.di;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.core.urlrepository.domain.UrlStorage;

import app.environment.BuildFlavorMatcher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class BaseUrlFactory implements Factory {
  public static String providesBaseUrl$Direct_4_67_1_prodGlobalRelease(UrlStorage urlStorage, AppStore appStore,
      BuildFlavorMatcher checkIsDebugFeaturesEnabled) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesBaseUrl$Direct_4_67_1_prodGlobalRelease(urlStorage, appStore, checkIsDebugFeaturesEnabled));
  }
}
