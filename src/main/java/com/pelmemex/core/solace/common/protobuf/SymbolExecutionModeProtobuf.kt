/*
 * Defines four symbol execution modes that kotlinx protobuf encodes as the fixed numbers 0 through
 * 3.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class SymbolExecutionModeProtobuf {

    @ProtoNumber(0)
    Request,

    @ProtoNumber(1)
    Instant,

    @ProtoNumber(2)
    Market,

    @ProtoNumber(3)
    Exchange
}
