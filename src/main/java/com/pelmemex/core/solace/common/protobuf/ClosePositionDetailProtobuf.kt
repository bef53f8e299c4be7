/*
 * Wraps an optional closed-position balance as a protobuf message under tag 2.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public data class ClosePositionDetailProtobuf(
    @ProtoNumber(2) public val balance: Long?
)
