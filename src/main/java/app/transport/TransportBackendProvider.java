/*
 * Dagger factory that, on each get, pulls a context and a BackendFactory from its providers and
 * wraps them in a new BackendInstance.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportBackendProvider implements Factory<BackendInstance> {

    private final Provider<Context> contextProvider;

    private final Provider<BackendFactory> backendFactoryProvider;

    @Override
    public BackendInstance get() {
        return newInstance(contextProvider.get(), backendFactoryProvider.get());
    }

    public TransportBackendProvider(Provider<Context> contextProvider,
            Provider<BackendFactory> backendFactoryProvider) {
        this.contextProvider = contextProvider;
        this.backendFactoryProvider = backendFactoryProvider;
    }

    public static TransportBackendProvider create(Provider<Context> contextProvider,
            Provider<BackendFactory> backendFactoryProvider) {
        return new TransportBackendProvider(contextProvider, backendFactoryProvider);
    }

    /**
     * backendFactory is typed Object and cast, so passing anything other than a BackendFactory
     * throws ClassCastException at call time.
     */
    public static BackendInstance newInstance(Context context, Object backendFactory) {
        return new BackendInstance(context, (BackendFactory) backendFactory);
    }
}
