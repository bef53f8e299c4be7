package config.ssl;

import registry.NestedComponentRegistry;

import ch.qos.logback.core.net.ssl.SSLComponent;

public abstract class NestedComponentRegistryRules {
    public static void addDefaultNestedComponentRegistryRules(NestedComponentRegistry nestedComponentRegistry) {
        // The "ssl" property of any SSLComponent is built as an SslConfiguration, and the rules
        // below apply to that configuration's own properties.
        nestedComponentRegistry.add(SSLComponent.class, "ssl", SslConfiguration.class);
        nestedComponentRegistry.add(SslConfiguration.class, "parameters", SslParametersComponent.class);

        // keyStore and trustStore share KeyStoreComponent, so only the property name decides which
        // role an instance fills.
        nestedComponentRegistry.add(SslConfiguration.class, "keyStore", KeyStoreComponent.class);
        nestedComponentRegistry.add(SslConfiguration.class, "trustStore", KeyStoreComponent.class);
        nestedComponentRegistry.add(SslConfiguration.class, "keyManagerFactory", KeyManagerFactoryComponent.class);
        nestedComponentRegistry.add(SslConfiguration.class, "trustManagerFactory", TrustManagerFactoryComponent.class);
        nestedComponentRegistry.add(SslConfiguration.class, "secureRandom", SecureRandomComponent.class);
    }
}
