/*
 * Protobuf request naming instruments for spark-line charts; tags 2 and 4 set each field's wire
 * number.
 */
package com.pelmemex.feature.trading.platform.quotes.data.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SparkLineChartRequest(

    @ProtoNumber(2)
    val instrumentNames: Set<String>,

    @ProtoNumber(4)
    val size: Int,
)
