/*
 * Dagger's static entry for the AppsflyerWrapper binding. It passes the injected
 * AppsFlyerDeepLinkWrapper to the module and throws NullPointerException through
 * checkNotNullFromProvides if the result is null.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import com.pelmemex.feature.deeplink.data.AppsFlyerDeepLinkWrapper;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class AppsFlyerModule_ProvideAppsflyerWrapperFactory implements Factory {
  public static AppsflyerWrapper provideAppsflyerWrapper$Direct_4_67_1_prodGlobalRelease(AppsFlyerModule module,
      AppsFlyerDeepLinkWrapper appsFlyerDeepLinkWrapper) {
    return Preconditions.checkNotNullFromProvides(module.provideAppsflyerWrapper$Direct_4_67_1_prodGlobalRelease(appsFlyerDeepLinkWrapper));
  }
}
