/*
 * Models a symbol group tree for kotlinx protobuf, with subgroups nested recursively.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Only path and symbolCount are nullable.
 */
@Serializable
data class SymbolGroupProtobuf(
    @ProtoNumber(1)
    val name: String,

    @ProtoNumber(2)
    val subGroups: List<SymbolGroupProtobuf>,

    @ProtoNumber(3)
    val path: String?,

    @ProtoNumber(4)
    val symbolCount: Int?
)
