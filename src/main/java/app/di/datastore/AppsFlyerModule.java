/*
 * Binds the AppsFlyer pieces around one AppsFlyerDeepLinkWrapper built on AppsFlyerLib's shared
 * instance. That wrapper is bound both as itself and as AppsflyerWrapper, so both lookups return
 * the same singleton. The device id is read through the interface, and the Analytics adapter takes
 * its library object from the wrapper.
 */
package app.di.datastore;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.analytics.data.di.AppsFlyerQualifier;
import com.pelmemex.direct.core.AppsFlyerAnalytics;
import com.pelmemex.feature.deeplink.data.AppsFlyerDeepLinkWrapper;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Named;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppsFlyerModule {

    /**
     * Returns the injected implementation unchanged, so no second wrapper is created for the
     * interface binding.
     */
    @Singleton
    @Provides
    @NotNull
    public final AppsflyerWrapper provideAppsflyerWrapper$Direct_4_67_1_prodGlobalRelease(
            @NotNull final AppsFlyerDeepLinkWrapper appsFlyerDeepLinkWrapperImpl
    ) {
        return appsFlyerDeepLinkWrapperImpl;
    }

    @Singleton
    @Provides
    @NotNull
    public final AppsFlyerDeepLinkWrapper provideAppsflyerWrapperImpl$Direct_4_67_1_prodGlobalRelease() {
        return new AppsFlyerDeepLinkWrapper(AppsFlyerLib.getInstance());
    }

    /**
     * May yield null, so every injection point of this named String must accept null.
     */
    @Provides
    @Named("appsflyer_device_id")
    @Singleton
    @Nullable
    public final String providesAppsflyerDevId$Direct_4_67_1_prodGlobalRelease(
            @NotNull @ApplicationContext final Context context,
            @NotNull final AppsflyerWrapper appsflyerWrapper
    ) {
        return appsflyerWrapper.getAppsFlyerUID(context);
    }

    @Singleton
    @Provides
    @NotNull
    @AppsFlyerQualifier
    public final Analytics providesAppsflyerAnalyticsAdapter(
            @NotNull final AppsFlyerDeepLinkWrapper appsFlyerDeepLinkWrapperImpl,
            @NotNull @ApplicationContext final Context context
    ) {
        // The library object comes from the wrapper rather than a fresh getInstance() call, so the
        // adapter uses whatever the wrapper holds.
        AppsFlyerLib appsflyer = appsFlyerDeepLinkWrapperImpl.getAppsFlyer();
        return new AppsFlyerAnalytics(context, appsflyer);
    }
}
