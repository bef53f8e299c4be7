/*
 * Packages an account's open positions, pending orders and account figures into one protobuf
 * message serialized through kotlinx.serialization.
 */
package com.pelmemex.core.solace.common.protobuf.response

import com.pelmemex.core.solace.common.protobuf.AccountInfoProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderProtobuf
import com.pelmemex.core.solace.common.protobuf.PositionResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Tags 2 to 8 define the wire format, so renumbering a field breaks decoding by peers that use the
 * old numbers.
 */
@Serializable
data class TradesListResponse(
    @ProtoNumber(2) val positions: List<PositionResponse>,
    @ProtoNumber(3) val pendingOrders: List<OrderProtobuf>,
    @ProtoNumber(4) val margin: Long,
    @ProtoNumber(5) val balance: Long,
    @ProtoNumber(6) val credit: Long,
    @ProtoNumber(7) val accountStatus: AccountInfoProtobuf.Status,
    @ProtoNumber(8) val leverage: Int,
)
