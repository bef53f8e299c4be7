/*
 * Immutable Google Pay settings: merchant, price, country, currency, and the accepted card
 * networks and auth methods. Only merchantName is nullable.
 */
package app.checkout

data class GooglePayConfiguration(
    val environment: Environment,
    val gatewayMerchantId: String,
    val merchantName: String?,
    val totalPrice: String,
    val countryCode: String,
    val currencyCode: String,
    val allowedCardNetworks: List<String>,
    val allowedCardAuthMethods: List<String>,
    val billingAddressRequired: Boolean,
)
