/*
 * Holds one payment provider's display settings as deserialized with kotlinx.serialization; an
 * absent depositFormIcons becomes an empty list, while an explicit null stays null.
 */
package com.pelmemex.feature.payment_providers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentProviderConfigData(
    val withdrawalLabel: String?,
    val localizedNameKey: String,
    val description: String?,
    val icons: List<String>,
    val kind: String,
    val depositFormIcons: List<String>? = listOf()
) {
    companion object {
        /**
         * Outer map key that getConfigForWithdrawal tries when no country-specific entry exists.
         */
        const val KEY_DEFAULT = "default"
    }

}
