/*
 * Holds a merchant id and currency code as one immutable value.
 */
package app.checkout

data class ApayaTokenizationConfiguration(val merchantId: String, val currencyCode: String)
