/*
 * Protobuf request naming one order to cancel; its only field uses tag 2, which every peer must
 * match.
 */
package com.pelmemex.core.solace.common.protobuf.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class CancelOrderRequest(
    @ProtoNumber(2) val orderId: Long,
)
