package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Execution protobuf with embedded position, order and deal objects.
 *
 * This class represents order execution events from the trading server, supporting
 * various execution types including acceptance, fills, replacements, cancellations,
 * and expirations.
 */
@Serializable
internal data class ExecutionProtobuf(
    @ProtoNumber(2) val type: Type,
    @ProtoNumber(3) val position: PositionResponse? = null, // Optional
    @ProtoNumber(4) val order: OrderProtobuf,
    @ProtoNumber(5) val deal: DealProtobuf? = null, // Optional
) {
    /**
     * Execution type.
     */
    @Serializable
    internal enum class Type {
        /**
         * Each constant is encoded by its ProtoNumber rather than its declaration position, so
         * reordering names is harmless, but changing a number makes the server's executions decode
         * as a different type.
         */
        @ProtoNumber(0) Accepted,
        @ProtoNumber(1) Filled,
        @ProtoNumber(2) Replaced,
        @ProtoNumber(3) Cancelled,
        @ProtoNumber(4) Expired
    }
}
