/*
 * Dagger factory for BackendFactory. It keeps three providers, and on each get it pulls the
 * context and both clocks from them and builds a fresh BackendFactory through newInstance.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class BackendFactoryProvider implements Factory<BackendFactory> {

    private final Provider<Context> contextProvider;

    private final Provider<Clock> uptimeClockProvider;

    private final Provider<Clock> wallClockProvider;

    @Override
    public BackendFactory get() {
        // Each call builds a new BackendFactory; the providers are queried only here, not when
        // this factory is constructed.
        return newInstance(contextProvider.get(), uptimeClockProvider.get(), wallClockProvider.get());
    }

    public BackendFactoryProvider(Provider<Context> contextProvider,
            Provider<Clock> uptimeClockProvider, Provider<Clock> wallClockProvider) {
        this.contextProvider = contextProvider;
        this.uptimeClockProvider = uptimeClockProvider;
        this.wallClockProvider = wallClockProvider;
    }

    public static BackendFactoryProvider create(Provider<Context> appContextProvider,
            Provider<Clock> uptimeClockProvider, Provider<Clock> wallClockProvider) {
        return new BackendFactoryProvider(appContextProvider, uptimeClockProvider, wallClockProvider);
    }

    /**
     * Lets callers that already hold the context and clocks build a BackendFactory directly,
     * without going through providers.
     */
    public static BackendFactory newInstance(Context appContext, Clock uptimeClock,
            Clock wallClock) {
        return new BackendFactory(appContext, uptimeClock, wallClock);
    }
}
