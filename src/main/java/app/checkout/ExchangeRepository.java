/*
 * Builds a cold flow from a JsonPostFlow that carries the api, the exchange URL, an empty body and
 * new request options.
 */
package app.checkout;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ExchangeRepository {

    public final Provider2 api;

    public ExchangeRepository(Provider2 api) {
        this.api = api;
    }

    public Flow exchange(ExchangeInput params) {
        Provider2 apiRef = this.api;

        // A base URL B and instrument id 42 give B/payment-instruments/42/exchange; an id that is
        // not a String fails the cast.
        String url = params.getConfiguration().getBaseUrl()
                + "/payment-instruments/"
                + (String) params.getPaymentInstrumentId()
                + "/exchange";

        ExchangeRequestOptions callbackArgument = new ExchangeRequestOptions();
        HashMap body = new HashMap<>();

        return FlowKt.flow(
                new JsonPostFlow(apiRef, url, body, callbackArgument)
        );
    }
}
