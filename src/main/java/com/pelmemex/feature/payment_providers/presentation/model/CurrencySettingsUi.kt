/*
 * Parcelable UI model pairing a currency string with optional minimum and maximum amounts.
 */
package com.pelmemex.feature.payment_providers.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencySettingsUi(
    val currency: String,
    val min: Double?,
    val max: Double?
) : Parcelable {
    companion object {
        /**
         * Placeholder with a blank currency and both limits set to zero, not null.
         */
        fun empty(): CurrencySettingsUi {
            return CurrencySettingsUi("", 0.0, 0.0)
        }
    }
}
