/*
 * Resolves a payment method's config from a map keyed first by country, then by method key.
 */
@file:JvmName("PaymentProviderConfigResponseDomainKt")

package com.pelmemex.feature.payment_providers.domain.models

internal fun Map<String, Map<String, PaymentProviderConfig>>.getConfigForDeposit(
    methodKey: String,
    country: String?
): PaymentProviderConfig? {
    // The country is lowercased, so "DE" finds a "de" entry. A null country matches nothing here
    // and falls through to "default".
    this[country?.lowercase()]?.get(methodKey)?.let { return it }
    this["default"]?.get(methodKey)?.let { return it }
    // Internal bank transfer falls back to the local bank transfer config
    if (methodKey.equals("internalbanktransfer", ignoreCase = true)) {
        // This is reached only after both the country lookup and the default lookup miss. It
        // retries with the same country, then default.
        return getConfigForDeposit(
            "localBankTransfer",
            country
        )
    }
    return null
}
