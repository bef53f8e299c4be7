/*
 * Static entry that asks the module for the AppsFlyerDeepLinkWrapper, which needs no inputs, and
 * rejects a null result via checkNotNullFromProvides.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.pelmemex.feature.deeplink.data.AppsFlyerDeepLinkWrapper;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public abstract class AppsFlyerModule_ProvideAppsflyerWrapperImplFactory implements Factory {
  public static AppsFlyerDeepLinkWrapper provideAppsflyerWrapperImpl$Direct_4_67_1_prodGlobalRelease(AppsFlyerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppsflyerWrapperImpl$Direct_4_67_1_prodGlobalRelease());
  }
}
