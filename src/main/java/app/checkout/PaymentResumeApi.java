/*
 * Posts a payment resume request as JSON and returns a cold flow.
 */
package app.checkout;

import io.primer.android.internal.pg0;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PaymentResumeApi {

    public final Provider2 provider;

    public PaymentResumeApi(Provider2 provider2) {
        this.provider = provider2;
    }

    public final Flow resumePayment(ApiRequest request) {
        Provider2 provider2 = this.provider;
        // The params must be a Pair of payment id and body; for example, id "p1" gives the path
        // /payments/p1/resume under the payments URL.
        String url = request.getConfig().getPaymentsUrl() + "/payments/" + (String) ((Pair) request.getParams()).getFirst() + "/resume";
        pg0 body = (pg0) ((Pair) request.getParams()).getSecond();
        // Sends X-Api-Version with the string that ApiVersions.getVersionString returns for 3.
        Map headers = MapsKt.mapOf(kotlin.TuplesKt.to("X-Api-Version", ApiVersions.getVersionString(3)));
        return FlowKt.flow(new JsonPostFlow(provider2, url, headers, body));
    }
}
