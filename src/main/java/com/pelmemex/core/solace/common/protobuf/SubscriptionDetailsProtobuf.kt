/*
 * Protobuf message with a price stream name and a fee given as a whole number of cents plus a
 * currency string.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public data class SubscriptionDetailsProtobuf(
    @ProtoNumber(1) public val priceStreamName: String,
    @ProtoNumber(2) public val feeCents: Long,
    @ProtoNumber(3) public val feeCurrency: String,
)
