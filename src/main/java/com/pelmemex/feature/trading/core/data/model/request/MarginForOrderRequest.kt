/*
 * Protobuf-serializable request that describes an order by instrument name, order type, trade side
 * and a Long stake.
 */
package com.pelmemex.feature.trading.core.data.model.request

import com.pelmemex.core.solace.common.protobuf.OrderSideProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderTypeProtobuf
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The ProtoNumber tags 2 to 5 set the wire encoding, so changing one breaks compatibility.
 */
@Serializable
internal data class MarginForOrderRequest(
    @ProtoNumber(2)
    val instrumentName: String,
    @ProtoNumber(3)
    val orderType: OrderTypeProtobuf,
    @ProtoNumber(4)
    val tradeSide: OrderSideProtobuf,
    @ProtoNumber(5)
    val stake: Long
)
