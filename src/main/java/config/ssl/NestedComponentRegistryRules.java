package config.ssl;

import ch.qos.logback.core.joran.spi.DefaultNestedComponentRegistry;

import ch.qos.logback.core.net.ssl.*;

public abstract class NestedComponentRegistryRules {
    public static void addDefaultNestedComponentRegistryRules(DefaultNestedComponentRegistry nestedComponentRegistry) {
        // The "ssl" property of any SSLComponent is built as an SSLConfiguration, and the rules
        // below apply to that configuration's own properties.
        nestedComponentRegistry.add(SSLComponent.class, "ssl", SSLConfiguration.class);
        nestedComponentRegistry.add(SSLConfiguration.class, "parameters", SSLParametersConfiguration.class);

        // keyStore and trustStore share KeyStoreFactoryBean, so only the property name decides which
        // role an instance fills.
        nestedComponentRegistry.add(SSLConfiguration.class, "keyStore", KeyStoreFactoryBean.class);
        nestedComponentRegistry.add(SSLConfiguration.class, "trustStore", KeyStoreFactoryBean.class);
        nestedComponentRegistry.add(SSLConfiguration.class, "keyManagerFactory", KeyManagerFactoryFactoryBean.class);
        nestedComponentRegistry.add(SSLConfiguration.class, "trustManagerFactory", TrustManagerFactoryFactoryBean.class);
        nestedComponentRegistry.add(SSLConfiguration.class, "secureRandom", SecureRandomFactoryBean.class);
    }
}
