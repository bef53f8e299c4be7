/*
 * Models an order error as a protobuf message through kotlinx.serialization, with a required error
 * code and optional identifiers, text and order.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Decoding needs only errorCode; every other field falls back to null when absent. Field numbers
 * begin at 2.
 */
@Serializable
data class OrderErrorProtobuf(
    @ProtoNumber(2) val errorCode: ErrorCodeProtobuf,

    @ProtoNumber(3) val orderId: Long? = null,
    @ProtoNumber(4) val traderId: Long? = null,
    @ProtoNumber(5) val description: String? = null,

    @ProtoNumber(6) private val order: OrderProtobuf? = null,
)
