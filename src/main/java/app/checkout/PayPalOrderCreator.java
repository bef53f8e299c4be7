/*
 * Creates a PayPal order by building an HttpRequestFlow for the configuration's base URL plus
 * "/paypal/orders/create", with an empty map and the request body, and returning its request Flow.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;

public final class PayPalOrderCreator {

    public final Provider2 httpClient;

    public PayPalOrderCreator(Provider2 httpClient) {
        this.httpClient = httpClient;
    }

    public final Flow createPayPalOrder(PayPalOrderRequest request) {
        // request.getBody() must be a JsonWritable, otherwise the cast throws ClassCastException
        // before any flow is built.
        return new HttpRequestFlow(
                this.httpClient,
                request.getConfiguration().getBaseUrl() + "/paypal/orders/create",
                new HashMap(),
                (JsonWritable) request.getBody()
        ).request();
    }
}
