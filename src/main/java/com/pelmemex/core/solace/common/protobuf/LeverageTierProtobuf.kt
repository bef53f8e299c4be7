package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import java.math.BigDecimal

/**
 * Leverage tier protobuf.
 *
 * Represents a leverage tier configuration with a volume and a percentage.
 */
@Serializable
data class LeverageTierProtobuf(
    @ProtoNumber(1) val volume: Long?,
    @ProtoNumber(2) @Contextual val percentage: BigDecimal?,
)
