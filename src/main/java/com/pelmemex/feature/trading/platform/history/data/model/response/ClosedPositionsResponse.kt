package com.pelmemex.feature.trading.platform.history.data.model.response

import com.pelmemex.core.solace.common.protobuf.PositionResponse
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Response DTO matching backend protobuf schema for closed positions
 */
@Serializable
data class ClosedPositionsResponse(
    @ProtoNumber(2) val positions: List<PositionResponse>,
    @ProtoNumber(3) val hasMore: Boolean = false,
    @Contextual @ProtoNumber(5) val totalPnL: BigDecimal = java.math.BigDecimal.ZERO
)
