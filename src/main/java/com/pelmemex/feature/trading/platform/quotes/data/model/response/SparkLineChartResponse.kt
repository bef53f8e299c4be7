/*
 * Models a protobuf spark line response: one chart per instrument, with bar close prices and
 * day-close statistics.
 */
package com.pelmemex.feature.trading.platform.quotes.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal data class SparkLineChartResponse(
    @ProtoNumber(2) val charts: List<Chart>
) {
    /**
     * Both day-close fields default to 0.0 when absent, so zero reads the same as missing.
     */
    @Serializable
    data class Chart(
        @ProtoNumber(1) val instrumentName: String,
        @ProtoNumber(2) val bars: List<Bar>,
        @ProtoNumber(3) val previousDayClose: Double = 0.0,
        @ProtoNumber(4) val dayCloseChangePercentage: Double = 0.0
    ) {
        /**
         * A bar carries only its close price.
         */
        @Serializable
        data class Bar(@ProtoNumber(1) val close: Double)
    }
}
