/*
 * ADR fee as a protobuf message, with a Long amount in field 1 and its currency string in field 2.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class AdrFeeDetailsProtobuf(
  @ProtoNumber(1) val amount: Long,
  @ProtoNumber(2) val currency: String
)
