/*
 * Carries the required and free margin for an order, decoded as a protobuf message.
 */
package com.pelmemex.feature.trading.core.data.model.response

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class MarginForOrderResponse(
    @ProtoNumber(2) @Contextual val requiredMargin: BigDecimal,
    @ProtoNumber(3) @Contextual val freeMargin: BigDecimal
)
