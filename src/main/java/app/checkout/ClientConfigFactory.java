/*
 * Builds an ApayaSession from the given client token together with the URL and id read from the
 * ConfigSource.
 */
package app.checkout;

public abstract class ClientConfigFactory {

    public static final ApayaSession createClientConfig(ConfigSource source,
                                                        String clientToken) {
        return new ApayaSession(
                clientToken,
                source.getUrl(),
                source.getId()
        );
    }
}
