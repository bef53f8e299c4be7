/*
 * Supplies the base URL string, which AppNetworkModule derives from the app store and a
 * build-flavor matcher; a null URL throws NullPointerException instead of being injected.
 */
package app.di;

import app.environment.BuildFlavorMatcher;

import com.pelmemex.core.domain.AppStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BaseUrlFactory2 implements Factory<String> {
  public static String provideBaseUrl$Direct_4_67_1_prodGlobalRelease(AppStore appStore,
      BuildFlavorMatcher checkIsDebugFeaturesEnabled) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideBaseUrl$Direct_4_67_1_prodGlobalRelease(appStore, checkIsDebugFeaturesEnabled));
  }
}
