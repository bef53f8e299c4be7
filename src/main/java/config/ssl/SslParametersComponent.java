package config.ssl;

/**
 * A component of the SSL parameters; it adds no members of its own.
 */
public abstract class SslParametersComponent extends ch.qos.logback.core.spi.ContextAwareBase {
}
