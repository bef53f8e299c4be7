/*
 * Static entry for the AppsFlyer Analytics binding. It forwards the wrapper and application
 * context in the module method's order, and checkNotNullFromProvides throws NullPointerException
 * if the module returns null.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import android.content.Context;

import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.feature.deeplink.data.AppsFlyerDeepLinkWrapper;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public abstract class AppsFlyerModule_ProvidesAppsflyerAnalyticsAdapterFactory implements Factory {
  /**
   * Proxies {@link AppsFlyerModule#providesAppsflyerAnalyticsAdapter(AppsFlyerDeepLinkWrapper, Context)}.
   */
  public static Analytics providesAppsflyerAnalyticsAdapter(AppsFlyerModule instance,
      AppsFlyerDeepLinkWrapper appsFlyerDeepLinkWrapper, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppsflyerAnalyticsAdapter(appsFlyerDeepLinkWrapper, context));
  }
}
