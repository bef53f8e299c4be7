package app.checkout;

import io.primer.android.internal.pg0;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Repository for handling client session actions.
 *
 * @property repository The API repository used for making client session action calls.
 */
public final class ClientSessionActionsRepository {
    /**
     * @param repository The API repository used for making client session action calls.
     */
    public final Provider2 repository;


    public ClientSessionActionsRepository(Provider2 repository) {
        this.repository = repository;
    }

    /**
     * Provides a Flow of events related to client session actions.
     *
     * @param clientSessionActionsParams The parameters for client session actions.
     * @return A Flow of events related to client session actions.
     */
    public final Flow actionFlow(ActionsRequest clientSessionActionsParams) {
        Provider2 apiRepository = this.repository;
        String getEndpointUrl = clientSessionActionsParams.getSettings().getBaseUrl();
        Object outputPipeline = "/client-session/actions";
        // The path is appended directly, so a base URL ending in "/" gives a double slash.
        String uri = getEndpointUrl + outputPipeline;

        // Body must be a pg0, else ClassCastException. Headers start empty.
        pg0 payload = (pg0) clientSessionActionsParams.getBody();
        HashMap headers = new HashMap();

        // Nothing is sent until the returned flow is collected. Each collection repeats the
        // request.
        return FlowKt.flow(new JsonPostFlow(apiRepository, uri, headers, payload));
    }
}
