/*
 * Protobuf request that targets a position by positionId and carries a trade side, a stake and
 * optional order details. Field numbers run from 2 to 12 and skip 5. orderType defaults to Market,
 * and the other optional fields default to null.
 */
package com.pelmemex.core.solace.common.protobuf.request

import com.pelmemex.core.solace.common.protobuf.OrderTypeProtobuf
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * positionId, tradeSide and stake have no defaults, so each must be passed when constructing, even
 * if the value is null.
 */
@Serializable
data class TradeIntoPositionRequest(
    @ProtoNumber(2)
    val positionId: Long?,
    @ProtoNumber(3)
    val tradeSide: ProtoTradeProtobuf?,
    @ProtoNumber(4)
    val stake: Long?,
    @ProtoNumber(6)
    val channel: String? = null,
    @ProtoNumber(7)
    val comment: String? = null,
    @ProtoNumber(8)
    val method: String? = null,
    @ProtoNumber(9)
    val label: String? = null,
    @ProtoNumber(10)
    val orderType: OrderTypeProtobuf? = OrderTypeProtobuf.Market,
    @ProtoNumber(11)
    val instantPrice: Double? = null,
    @ProtoNumber(12)
    val instantDeviationInPoints: Long? = null
) {
    /**
     * Constants are encoded by their ProtoNumber, Buy as 1 and Sell as 2, not by their ordinal.
     */
    @Serializable
    enum class ProtoTradeProtobuf {
        @ProtoNumber(1)
        Buy,

        @ProtoNumber(2)
        Sell
    }
}
