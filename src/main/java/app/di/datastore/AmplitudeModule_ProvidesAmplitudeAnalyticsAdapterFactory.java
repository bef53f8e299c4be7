/*
 * Static bridge that Dagger's generated code calls for the Amplitude Analytics binding. It
 * forwards the context, API key and build type provider to AmplitudeModule.INSTANCE, and
 * checkNotNullFromProvides throws NullPointerException if the provider returns null.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import android.content.Context;

import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.common.provider.BuildTypeProvider;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public abstract class AmplitudeModule_ProvidesAmplitudeAnalyticsAdapterFactory implements Factory {
    /**
     * Proxies {@link AmplitudeModule#providesAmplitudeAnalyticsAdapter(Context, String, BuildTypeProvider)}.
     */
    public static Analytics providesAmplitudeAnalyticsAdapter(Context context, String amplitudeApiKey,
            BuildTypeProvider buildTypeProvider) {
        return Preconditions.checkNotNullFromProvides(AmplitudeModule.INSTANCE.providesAmplitudeAnalyticsAdapter(context, amplitudeApiKey, buildTypeProvider));
    }
}
