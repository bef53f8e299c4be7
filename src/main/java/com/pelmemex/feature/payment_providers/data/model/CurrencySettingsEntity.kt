/*
 * Parcelable per-currency min/max limits, built from CurrencySettingConfig query results.
 */
package com.pelmemex.feature.payment_providers.data.model

import android.os.Parcelable
import com.pelmemex.feature.payment_providers.data.PaymentMethodConfigsQuery.CurrencySettingConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencySettingsEntity(
    val currency: String,
    val min: Double?,
    val max: Double?,
) : Parcelable {

    companion object {

        /**
         * Placeholder with an empty currency and zero limits.
         */
        fun empty(): CurrencySettingsEntity = CurrencySettingsEntity("", 0.0, 0.0)

        fun from(currencySettings: List<CurrencySettingConfig>): List<CurrencySettingsEntity> =
            currencySettings.map {
                CurrencySettingsEntity(
                    currency = it.currency.orEmpty(),
                    min = it.min,
                    max = it.max
                )
            }
    }

    /**
     * Returns only the currency, so text rendering shows just the code.
     */
    override fun toString(): String = currency
}
