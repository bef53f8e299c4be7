/*
 * Carries one trade's symbol, stake, side, trader and times as a kotlinx protobuf message whose
 * fields are all nullable.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Tag 7 is unused, so comment is carried as tag 8.
 */
@Serializable
data class TradeDataProtobuf(
    @ProtoNumber(1) val symbolName: String?,
    @ProtoNumber(2) val stake: Long?,
    @ProtoNumber(3) val tradeSide: OrderSideProtobuf?,
    @ProtoNumber(4) val traderId: Long?,
    @ProtoNumber(5) val createTimeInSeconds: Int?,
    @ProtoNumber(6) val closeTimeInSeconds: Int?,
    @ProtoNumber(8) val comment: String?
)
