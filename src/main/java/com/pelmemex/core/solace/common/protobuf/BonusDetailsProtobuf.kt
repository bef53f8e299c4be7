/*
 * Carries bonus campaign details as a protobuf message; field numbers 1 to 3 set the wire tags.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public data class BonusDetailsProtobuf(
    @ProtoNumber(1) public val campaign: String,
    @ProtoNumber(2) public val campaignId: Int,
    @ProtoNumber(3) public val dealId: Long,
)
