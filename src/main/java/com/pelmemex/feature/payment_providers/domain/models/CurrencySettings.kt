/*
 * Holds one currency's optional min and max amounts; empty() sets both limits to 0.0, not null.
 */
package com.pelmemex.feature.payment_providers.domain.models

data class CurrencySettings(
    val currency: String,
    val min: Double?,
    val max: Double?
) {
    companion object {
        fun empty() = CurrencySettings("", 0.0, 0.0)
    }
}
