/*
 * Holds backend display settings for a payment provider and overlays them onto PaymentProvider
 * values. applyConfig looks up each provider's settings by its key and the country, and where a
 * match exists it replaces the name key, description, icons and type, resolving icon paths against
 * the base URL.
 */
package com.pelmemex.feature.payment_providers.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentProviderConfig(
    val withdrawalLabel: String?,
    val localizedNameKey: String,
    val description: String?,
    val icons: List<String>,
    val kind: String,
    val depositFormIcons: List<String>? = emptyList()
) {
    /**
     * depositFormIcons can be null despite its empty default, so null yields an empty list instead
     * of failing.
     */
    fun certifiedIconsWithBasePath(): List<String> = depositFormIcons?.map { paymentProviderIconWithBaseUrl(it) } ?: emptyList()
    fun iconsWithBasePath(): List<String> = icons.map { paymentProviderIconWithBaseUrl(it) }
    companion object {
        private fun findFromConfig(
            provider: PaymentProvider,
            country: String,
            configs: Map<String, Map<String, PaymentProviderConfig>>,
        ): PaymentProviderConfig? = configs.getConfigForDeposit(provider.key, country)

        fun applyConfig(
            providers: List<PaymentProvider>,
            configs: Map<String, Map<String, PaymentProviderConfig>>,
            country: String
        ): List<PaymentProvider> {
            // Providers whose provider field is null are dropped first, and the rest keep their
            // order.
            return providers.filter { it.provider != null }.asSequence().map { provider ->
                val configFromBoMap = findFromConfig(provider, country, configs)
                // Without a matching config the provider passes through unchanged. A kind that
                // matches no ProviderType becomes NONE through safeValueOf.
                if (configs.isNotEmpty() && configFromBoMap != null) {
                    provider.copy(
                        localizedNameKey = configFromBoMap.localizedNameKey,
                        description = configFromBoMap.description,
                        icons = configFromBoMap.iconsWithBasePath(),
                        type = ProviderType.safeValueOf(configFromBoMap.kind),
                        depositFormIcons = configFromBoMap.certifiedIconsWithBasePath(),
                    )
                } else {
                    provider
                }
            }.toList()
        }
    }
}
