/*
 * Protobuf message holding a dividend's amount, tax amount and currency on wire field numbers 4, 6
 * and 5.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class DividendDetailsProtobuf(
    @ProtoNumber(4) val amount: Long,
    @ProtoNumber(5) val currency: String,
    @ProtoNumber(6) val taxAmount: Long,
)
