/*
 * Protobuf-serializable record of a group name with an optional spread and trade flag, encoded as
 * wire fields 1 to 3.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SecurityGroupProtobuf(
    @ProtoNumber(1) val name: String,
    @ProtoNumber(2) val spread: Int?,
    @ProtoNumber(3) val allowTrade: Boolean?
)
