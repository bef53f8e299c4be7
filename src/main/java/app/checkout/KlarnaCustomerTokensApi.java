/*
 * Posts a Klarna customer-token request as JSON and returns a cold flow.
 */
package app.checkout;

import io.primer.android.internal.pg0;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class KlarnaCustomerTokensApi {

    public final Provider2 provider;

    public KlarnaCustomerTokensApi(Provider2 provider2) {
        this.provider = provider2;
    }

    public final Flow fetchCustomerTokens(ApiRequest request) {
        Provider2 provider2 = this.provider;
        // Example: base API URL "B" gives "B/klarna/customer-tokens".
        String url = request.getConfig().getApiUrl() + "/klarna/customer-tokens";
        pg0 body = (pg0) request.getParams();
        // No extra headers are sent, and the params must be a pg0 or the cast throws.
        HashMap headers = new HashMap<>();
        return FlowKt.flow(new JsonPostFlow(provider2, url, headers, body));
    }
}
