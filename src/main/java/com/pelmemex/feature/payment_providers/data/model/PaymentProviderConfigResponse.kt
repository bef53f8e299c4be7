/*
 * Converts nested maps of provider config data, keyed first by country or "default" and then by
 * provider key, into domain configs, and resolves the config for a withdrawal from them.
 */
package com.pelmemex.feature.payment_providers.data.model

import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig

private fun PaymentProviderConfigData.toDomain(): PaymentProviderConfig {
    return PaymentProviderConfig(
        withdrawalLabel,
        localizedNameKey,
        description,
        icons,
        kind,
        depositFormIcons
    )
}

/**
 * Keeps both levels of keys unchanged and converts only the innermost values.
 */
fun Map<String, Map<String, PaymentProviderConfigData>>.toDomain(): Map<String, Map<String, PaymentProviderConfig>> {
    return mapValues { (_, type) ->
        type.mapValues { (_, data) ->
            data.toDomain()
        }
    }
}

fun Map<String, Map<String, PaymentProviderConfig>>.getConfigForWithdrawal(
    providerKey: String,
    country: String?
): PaymentProviderConfig? {
    // Tries the lowercased country first, then "default"; a null country skips straight to
    // "default". If both miss and the provider key matches internalbanktransfer in any letter
    // case, the lookup is repeated once for localBankTransfer. That retry cannot recurse again
    // because localBankTransfer does not match the check.
    return this[country?.lowercase()]?.get(providerKey) ?: this[PaymentProviderConfigData.KEY_DEFAULT]?.get(providerKey) ?: when {
        // Internal bank transfers fall back to the local bank transfer config
        providerKey.equals("internalbanktransfer", ignoreCase = true) -> this.getConfigForWithdrawal("localBankTransfer", country)
        else -> null
    }
}
