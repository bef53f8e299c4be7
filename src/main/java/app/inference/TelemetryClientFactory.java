/*
 * InstanceCache subclass whose create method turns a TelemetryConfig key into a new
 * TelemetryClient. It builds the client from the SDK's application context, a TelemetryManager for
 * that config, the registered SdkComponent and the config's name.
 */
package app.inference;

import android.content.Context;

import sdk.InstanceCache;
import sdk.SdkComponent;
import sdk.SdkContext;

final class TelemetryClientFactory extends InstanceCache {
    TelemetryClientFactory(final LogEventBaseB token) {
    }
    
    @Override
    protected final Object create(final Object o) {
        // The key must be a TelemetryConfig, or the cast throws ClassCastException.
        final TelemetryConfig telemetryConfig = (TelemetryConfig)o;
        final SdkContext instance = SdkContext.getInstance();
        final Context applicationContext = SdkContext.getInstance().getApplicationContext();
        final TelemetryManager telemetryManager = new TelemetryManager(applicationContext, telemetryConfig);
        final String name = telemetryConfig.getName();
        final Context applicationContext2 = instance.getApplicationContext();
        final SdkComponent component = instance.get(SdkComponent.class);
        return new TelemetryClient(applicationContext2, component, telemetryManager, name);
    }
}
