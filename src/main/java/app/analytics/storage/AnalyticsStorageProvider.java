/*
 * Builds the storage the Amplitude SDK asks for: an AmplitudeStorage made from the tracker's
 * configuration context, API key and a logger bound to that same tracker.
 */
package app.analytics.storage;

import com.amplitude.core.Storage;
import com.amplitude.core.StorageProvider;

import c3.AmplitudeConfiguration;

import i3.TrackerHelper;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsStorageProvider implements StorageProvider {
    @NotNull
    @Override
    public Storage getStorage(@NotNull TrackerHelper trackerHelper) {
        // The cast throws ClassCastException if the tracker's configuration is not an
        // AmplitudeConfiguration.
        final AmplitudeConfiguration configuration = (AmplitudeConfiguration) trackerHelper.getConfiguration();
        return new AmplitudeStorage(configuration.getContext(), configuration.getApiKey(), configuration.getLoggerProvider().getLogger(trackerHelper));
    }
}
