/*
 * Serializable data-layer shapes for a payment provider, its input fields with selectable options,
 * and per-currency amount limits, nested so one decode yields the whole provider.
 */
package com.pelmemex.feature.payment_providers.data.model

import com.pelmemex.feature.payment_providers.domain.models.ProviderType
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default kotlinx.serialization settings every key must
 * be present in the input, and type decodes straight into the domain ProviderType.
 */
@Serializable
data class PaymentProviderDto(
    val key: String,
    val localizedNameKey: String?,
    val provider: String?,
    val description: String?,
    val icons: List<String>,
    val convertedCurrency: String?,
    val fields: List<FieldDto>,
    val currencySettings: List<CurrencySettingsDto>,
    val depositFormIcons: List<String>,
    val paymentType: String?,
    val type: ProviderType,
    val defaultCurrency: String?
) {
    @Serializable
    data class FieldDto(
        val key: String,
        val name: String?,
        val type: String?,
        val options: List<FieldOptionDto>,
        val defaultValue: String?,
        val pattern: String?,
        val required: Boolean,
        val paymentProvider: String?
    ) {
        @Serializable
        data class FieldOptionDto(
            val key: String,
            val value: String?
        )
    }
    /**
     * Both min and max are nullable, so either bound may be missing.
     */
    @Serializable
    data class CurrencySettingsDto(
        val currency: String?,
        val min: Double?,
        val max: Double?
    )
}
