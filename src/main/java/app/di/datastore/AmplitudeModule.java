package app.di.datastore;

import android.content.Context;

import app.analytics.AnalyticsAdapter;
import amplitude.AmplitudeClient;
import amplitude.AmplitudeConfiguration;

import com.amplitude.common.Logger;
import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.analytics.data.di.AmplitudeQualifier;
import com.pelmemex.core.common.provider.BuildTypeProvider;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Named;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt module held as one shared INSTANCE with a private constructor; the factory below calls
 * through INSTANCE, so the module keeps no state.
 */
public final class AmplitudeModule {

    public static final AmplitudeModule INSTANCE = new AmplitudeModule();

    private AmplitudeModule() {
    }

    @Provides
    @Singleton
    @NotNull
    @AmplitudeQualifier
    public final Analytics providesAmplitudeAnalyticsAdapter(
            @NotNull @ApplicationContext final Context context,
            @NotNull @Named("AmplitudeApiKey") final String amplitudeApiKey,
            @NotNull final BuildTypeProvider buildTypeProvider
    ) {
        // Default-arguments constructor: the bit mask selects which parameters keep their default values
        AmplitudeConfiguration configuration = new AmplitudeConfiguration(
                amplitudeApiKey, context, 0, 0, null, false,
                null, null, null, null, null,
                0, false, null, null, null, null, false, true, false, null, false, false, false, 0L, false, 66846716, null
        );


        AmplitudeClient amplitudeClient = new AmplitudeClient(configuration);
        // SDK logging is at DEBUG only in development-flavour builds and OFF in every other build.
        amplitudeClient.getLogger().setLogMode(buildTypeProvider.isFlavorEnvironmentDevelopment() ? Logger.LogMode.DEBUG : Logger.LogMode.OFF);
        // As a @Singleton, one client and its configuration serve every injection of the
        // Amplitude-qualified Analytics.
        return new AnalyticsAdapter(amplitudeClient);
    }
}
