package app.checkout;

import io.primer.android.internal.k7_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Data source for client session flows, implementing the k7_2 interface.
 *
 * @property repository   The repository for interacting with the underlying data source.
 * @property environment  The environment configuration parameters.
 */
public final class ClientSessionDataSource implements k7_2 {
    public final ConfigurationRepository repository;
    public final Settings.Environment environment;

    public static final ConfigurationRepository getRepository(ClientSessionDataSource source) {
        return source.repository;
    }

    public ClientSessionDataSource(ConfigurationRepository repository, Settings.Environment environment) {
        this.repository = repository;
        this.environment = environment;
    }

    /**
     * Cold flow: ClientSessionBlock runs anew on each collection and not before.
     */
    public final Flow flow() {
        return FlowKt.flow(new ClientSessionBlock(this, null));
    }

    public static final Settings.Environment getEnvironment(ClientSessionDataSource source) {
        return source.environment;
    }
}
