package config.ssl;

/**
 * Registered as the type of SslConfiguration's "parameters" property; it adds no members of its
 * own.
 */
public abstract class SslParametersComponent extends ch.qos.logback.core.spi.ContextAwareBase {
}
