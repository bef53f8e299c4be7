/*
 * Open, high and low prices for one symbol, with a time in seconds.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import java.math.BigDecimal

/**
 * The three BigDecimal fields are Contextual, so encoding or decoding fails unless the serializers
 * module supplies a BigDecimal serializer.
 */
@Serializable
data class OpenHighLowProtobuf(

    @ProtoNumber(10)
    val symbolOrigin: String? = null,

    @ProtoNumber(11)
    @Contextual
    val open: BigDecimal,

    @ProtoNumber(12)
    @Contextual
    val high: BigDecimal,

    @ProtoNumber(13)
    @Contextual
    val low: BigDecimal,

    @ProtoNumber(20)
    val timeInSeconds: Int

)
