/*
 * Static entry point that lazily creates one shared TelemetryClientFactory and asks it for the
 * client that matches a config. getForName first builds a config from a name.
 */
package app.inference;

public abstract class TelemetryClientRegistry {
    private static TelemetryClientFactory factory;
    
    public static synchronized TelemetryClient get(final TelemetryConfig telemetryConfig) {
        // Both methods synchronize on the class, so concurrent first calls create the factory only
        // once.
        if (TelemetryClientRegistry.factory == null) {
            TelemetryClientRegistry.factory = new TelemetryClientFactory(null);
        }
        return (TelemetryClient)TelemetryClientRegistry.factory.get(telemetryConfig);
    }
    
    public static synchronized TelemetryClient getForName(final String appNameString) {
        return get(TelemetryConfig.builder(appNameString).build());
    }
}
