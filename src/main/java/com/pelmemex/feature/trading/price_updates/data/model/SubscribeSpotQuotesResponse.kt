/*
 * Protobuf-serializable payload carrying a list of symbol prices in field number 1.
 */
package com.pelmemex.feature.trading.price_updates.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SubscribeSpotQuotesResponse(
    @ProtoNumber(1) val prices: List<SymbolPriceResponse>
)
