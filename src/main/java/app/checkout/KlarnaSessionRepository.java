/*
 * Creates a Klarna payment session. It returns a cold flow that posts the request payload with an
 * empty HashMap to the configured base URL followed by "/klarna/payment-sessions".
 */
package app.checkout;

import io.primer.android.internal.pg0;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class KlarnaSessionRepository {

    public final Provider2 api;

    public KlarnaSessionRepository(Provider2 api) {
        this.api = api;
    }

    public final Flow createPaymentSession(SessionRequestParams requestParams) {
        return FlowKt.flow(
                new JsonPostFlow(
                        api,
                        requestParams.getConfig().getBaseUrl()
                                + "/klarna/payment-sessions",
                        new HashMap(),
                        (pg0) requestParams.getPayload()));
    }
}
