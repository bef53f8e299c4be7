/*
 * Pairs a symbol name with a description that defaults to null, for kotlinx protobuf.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SymbolNameProtobuf(
    @ProtoNumber(1)
    val name: String,

    @ProtoNumber(2)
    val description: String? = null
)
