// Stand-in for Google Pay (a payment service that can't be had here), written from the tree's caller
// (CheckoutResultCollector): the Google Pay client for a configuration's environment. Its payment sheet is never shown,
// so a Google Pay payment stays unpaid; the start is logged.
package app.checkout

import android.app.Activity
import android.util.Log

object AppNetworkModule {
    @JvmStatic
    fun getGooglePayClient(activity: Activity, environment: Environment): GooglePayClient = GooglePayClient(environment)
}

class GooglePayClient(val environment: Environment) {
    fun startPayment(
        activity: Activity,
        gatewayMerchantId: String,
        merchantName: String?,
        totalPrice: String,
        countryCode: String,
        currencyCode: String,
        allowedCardNetworks: List<String>,
        allowedCardAuthMethods: List<String>,
        billingAddressRequired: Boolean,
    ) {
        Log.i("GooglePay", "Google Pay is not available here: $totalPrice $currencyCode for $gatewayMerchantId not paid")
    }
}
