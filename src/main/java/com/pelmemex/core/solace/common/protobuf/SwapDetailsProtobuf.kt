/*
 * Protobuf message for a swap on one position, serialized through kotlinx.serialization with field
 * numbers 1 to 5. Only orderSide is required. Every other field is nullable and defaults to null,
 * so it can be left out.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public class SwapDetailsProtobuf(
    @ProtoNumber(1) public val positionId: Long? = null,
    @ProtoNumber(2) public val symbolName: String? = null,
    @ProtoNumber(3) public val orderSide: OrderSideProtobuf,
    @ProtoNumber(4) public val chargeablePositionVolume: Long? = null,
    @ProtoNumber(5) public val swap: Double? = null,
) {
    /**
     * Compares all five properties, giving the same value equality a data class would.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwapDetailsProtobuf) return false

        if (positionId != other.positionId) return false
        if (symbolName != other.symbolName) return false
        if (orderSide != other.orderSide) return false
        if (chargeablePositionVolume != other.chargeablePositionVolume) return false
        if (swap != other.swap) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null adds 0. With only
     * orderSide set, whose hash is h, the result is h times 961.
     */
    override fun hashCode(): Int {
        var result = positionId?.hashCode() ?: 0
        result = 31 * result + (symbolName?.hashCode() ?: 0)
        result = 31 * result + orderSide.hashCode()
        result = 31 * result + (chargeablePositionVolume?.hashCode() ?: 0)
        result = 31 * result + (swap?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all five properties in declaration order.
     */
    override fun toString(): String =
        "SwapDetailsProtobuf(positionId=$positionId, symbolName=$symbolName, orderSide=$orderSide, " +
            "chargeablePositionVolume=$chargeablePositionVolume, swap=$swap)"
}
