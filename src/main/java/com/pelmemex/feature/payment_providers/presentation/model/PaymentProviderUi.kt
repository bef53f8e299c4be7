/*
 * Holds one payment provider's data for the presentation layer as a Parcelable, so it can travel
 * in a Bundle. Only key is required; the other fields default to null, empty lists or
 * ProviderType.NONE, so partially filled providers still construct.
 */
package com.pelmemex.feature.payment_providers.presentation.model

import android.os.Parcelable
import com.pelmemex.feature.payment_providers.domain.models.ProviderType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentProviderUi(
    val key: String,
    val localizedNameKey: String? = null,
    val provider: String? = null,
    val description: String? = null,
    val icons: List<String> = emptyList(),
    val defaultCurrency: String? = null,
    val convertedCurrency: String? = null,
    val fields: List<FieldUi> = emptyList(),
    val currencySettings: List<CurrencySettingsUi> = emptyList(),
    val depositFormIcons: List<String> = emptyList(),
    val paymentType: String? = null,
    val type: ProviderType = ProviderType.NONE,
) : Parcelable
