/*
 * Flow collector that starts a Google Pay payment on the held activity for each emitted
 * configuration. Every emission gets a client for the configured environment from
 * AppNetworkModule, then passes in the merchant, price, country, currency, card networks, auth
 * methods and billing flag.
 */
package app.checkout;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CheckoutResultCollector implements FlowCollector {

    public final Activity activity;

    public CheckoutResultCollector(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {

        // Every emitted value must be a GooglePayConfiguration, or this cast throws
        // ClassCastException.
        GooglePayConfiguration googlePayConfig = (GooglePayConfiguration) value;

        // A client is fetched again on each emission, so a change of environment between emissions
        // takes effect.
        GooglePayClient googlePayClient =
                AppNetworkModule.getGooglePayClient(
                        activity, googlePayConfig.getEnvironment());

        googlePayClient.startPayment(
                activity,
                googlePayConfig.getGatewayMerchantId(),
                googlePayConfig.getMerchantName(),
                googlePayConfig.getTotalPrice(),
                googlePayConfig.getCountryCode(),
                googlePayConfig.getCurrencyCode(),
                googlePayConfig.getAllowedCardNetworks(),
                googlePayConfig.getAllowedCardAuthMethods(),
                googlePayConfig.getBillingAddressRequired());
        return Unit.INSTANCE;
    }
}
