/*
 * Holds a deal-history reply decoded from protobuf: the deals sit in field 2 and the total profit
 * and loss in field 3.
 */
package com.pelmemex.feature.trading.platform.history.data.model.response

import com.pelmemex.core.solace.common.protobuf.DealProtobuf
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * totalPnL is marked Contextual, so decoding needs a BigDecimal serializer registered in the
 * serializers module.
 */
@Serializable
data class DealHistoryResponse(
    @ProtoNumber(2)
    val deals: List<DealProtobuf>,
    @Contextual
    @ProtoNumber(3)
    val totalPnL: BigDecimal,
)
