/*
 * Supplies the Dagger graph's Amplitude-backed Analytics. The provider builds a Configuration from
 * the injected API key and application context, with uploads sent to SERVER_URL. It then creates
 * the Amplitude client, sets its log level from the build flavor, attaches session replay, and
 * wraps the client in AnalyticsAdapter. The module holds no state and is reached through INSTANCE,
 * which the generated factory calls.
 */
package app.di.datastore;

import android.content.Context;

import app.analytics.AnalyticsAdapter;
import com.amplitude.android.Amplitude;
import com.amplitude.android.AutocaptureOption;
import com.amplitude.android.Configuration;
import com.amplitude.android.TrackingOptions;
import com.amplitude.android.sessionreplay.SessionReplayPlugin;
import com.amplitude.android.storage.AndroidStorageContextV3;
import com.amplitude.android.utilities.AndroidLoggerProvider;
import com.amplitude.core.ServerZone;

import com.amplitude.common.Logger;
import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.analytics.data.di.AmplitudeQualifier;
import com.pelmemex.core.common.provider.BuildTypeProvider;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class AmplitudeModule {

    /**
     * The one instance of this module; the generated factory calls the provider through it rather
     * than receiving a module object.
     */
    public static final AmplitudeModule INSTANCE = new AmplitudeModule();

    // Where Amplitude uploads events: this machine's stand-in server.
    private static final String SERVER_URL = app.di.AppNetworkModule.LOCAL_HOST + "2/httpapi";

    /**
     * Private so that INSTANCE stays the only instance.
     */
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
        // The library's defaults, except useAppSetIdForDeviceId (true) and the server URL, a
        // setting that points at this machine so no event leaves it.
        AndroidStorageContextV3 storage = AndroidStorageContextV3.INSTANCE;
        // Arguments are positional, so their order must match the Configuration constructor
        // exactly. Moving or inserting one shifts every later value into a different setting, with
        // no compile error where the types still match. Autocapture is limited to the single
        // option SESSIONS.
        Configuration configuration = new Configuration(
                amplitudeApiKey, context, 30, 30000, "$default_instance", false,
                storage.getEventsStorageProvider(), new AndroidLoggerProvider(), null, null, null,
                5, false, ServerZone.US, SERVER_URL, null, null, false, true, false, new TrackingOptions(),
                false, false, true, 300000L, SetsKt.setOf(AutocaptureOption.SESSIONS), 30000L,
                storage.getIdentifyInterceptStorageProvider(), storage.getIdentityStorageProvider(), true, false,
                null, null, null
        );

        Amplitude amplitudeClient = new Amplitude(configuration);
        // The development flavor logs at DEBUG; every other flavor turns Amplitude's logging OFF.
        amplitudeClient.getLogger().setLogMode(buildTypeProvider.isFlavorEnvironmentDevelopment() ? Logger.LogMode.DEBUG : Logger.LogMode.OFF);
        // Session replay runs from this client: its plugin starts the recorder.
        amplitudeClient.add(new SessionReplayPlugin());
        return new AnalyticsAdapter(amplitudeClient);
    }
}
