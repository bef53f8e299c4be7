/*
 * Models a symbols response decoded from protobuf as lists of prices, security groups, symbols and
 * symbol groups.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Field numbers jump from 3 to 5, and these numbers, not declaration order, set the wire tags.
 */
@Serializable
data class SymbolsResProtobuf(
    @ProtoNumber(1)
    val prices: List<SymbolPriceProtobuf>,

    @ProtoNumber(2)
    val securities: List<SecurityGroupProtobuf>,

    @ProtoNumber(3)
    val symbols: List<SymbolProtobuf>,

    @ProtoNumber(5)
    val groups: List<SymbolGroupProtobuf>,
)
