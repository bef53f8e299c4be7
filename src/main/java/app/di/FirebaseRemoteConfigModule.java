/*
 * Provides the app's RemoteConfigWrapper as a singleton. Outside China it takes the shared
 * Firebase remote config, applies a fetch interval chosen by build environment, loads defaults
 * from a resource and starts a fetch-and-activate. In China it wraps null instead.
 * configureRemoteConfigSettings is the settings-builder callback used only by the provider, and
 * RemoteConfigFactory calls the provider on a module instance.
 */
package app.di;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.direct.ResourceIdsFour;
import com.pelmemex.feature.toggle.data.RemoteConfigWrapper;

import feature.toggle.RemoteConfigWrapperImpl;

import firebase.FirebaseInstances;

import remoteconfig.FirebaseRemoteConfigKt;

import firebaseconfig.settings.FirebaseRemoteConfigSettingsBuilder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class FirebaseRemoteConfigModule {

    // Prod fetches at most hourly, other environments on every request.
    private static final Unit configureRemoteConfigSettings(BuildTypeProvider buildTypeProvider, FirebaseRemoteConfigSettingsBuilder builder) {
        // For prod the interval is TimeUnit.HOURS.toSeconds(1), which is 3600 seconds; any other
        // environment gets 0.
        builder.setMinimumFetchIntervalInSeconds(buildTypeProvider.isFlavorEnvironmentProd() ? TimeUnit.HOURS.toSeconds(1L) : 0L);
        // The builder callback is a Kotlin function type, so it must hand back Unit.
        return Unit.INSTANCE;
    }

    // Remote config is only used outside China; otherwise the wrapper gets null.
    @Provides
    @Singleton
    @NotNull
    public final RemoteConfigWrapper provideRemoteConfig$Direct_4_67_1_prodGlobalRelease(@NotNull BuildTypeProvider buildTypeProvider) {
        FirebaseRemoteConfig remoteConfig;
        if (buildTypeProvider.isNotChina()) {
            remoteConfig = FirebaseRemoteConfigKt.getRemoteConfig(FirebaseInstances.INSTANCE);
            // Settings come from the Kotlin builder lambda, which applies the
            // environment-dependent fetch interval from the helper above.
            remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigKt.remoteConfigSettings(builder -> configureRemoteConfigSettings(buildTypeProvider, builder)));
            remoteConfig.setDefaultsAsync(ResourceIdsFour.resId);
            // The returned task is not awaited, so the wrapper is handed out while this first
            // fetch may still be running.
            remoteConfig.fetchAndActivate();
        } else {
            remoteConfig = null;
        }
        // The wrapper is created in both branches, so callers never receive null here even when
        // the config inside it is null.
        return new RemoteConfigWrapperImpl(remoteConfig);
    }
}
