/*
 * Describes a protobuf message carrying enabled symbol names, decoded with kotlinx.serialization.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The list is read and written as repeated protobuf field number 2.
 */
@Serializable
data class SymbolNamesResProtobuf(
    @ProtoNumber(2) val enabledSymbols: List<SymbolNameProtobuf>,
)
