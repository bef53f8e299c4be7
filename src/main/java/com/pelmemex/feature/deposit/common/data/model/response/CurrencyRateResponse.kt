/*
 * Holds the exchange rate as a nullable BigDecimal; @Contextual needs a BigDecimal serializer
 * registered in the SerializersModule.
 */
package com.pelmemex.feature.deposit.common.data.model.response

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CurrencyRateResponse(
    @Contextual val currencyExchangeRate: BigDecimal?
)
