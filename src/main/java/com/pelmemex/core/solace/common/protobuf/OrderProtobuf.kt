/*
 * Describes an order as a message for kotlinx.serialization's protobuf format, where each
 * ProtoNumber fixes that field's wire tag. The class hand-writes value equality, hashing and text
 * output over all eleven constructor properties, including the private last-update time, so two
 * decoded orders with the same content compare equal.
 */
package com.pelmemex.core.solace.common.protobuf

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Changing a ProtoNumber makes bytes encoded under the old tag decode into the wrong field or be
 * skipped. The Contextual prices need a BigDecimal serializer registered in the format's
 * serializers module before encoding or decoding.
 */
@Serializable
class OrderProtobuf(
    @ProtoNumber(1)        val id:                     Long?,
    @ProtoNumber(2)        val tradeData:              TradeDataProtobuf,
    @ProtoNumber(3)        val orderType:              OrderTypeProtobuf,
    @ProtoNumber(6)        val expirationTimeInSeconds:Int?,
    @ProtoNumber(9)  private val utcLastUpdateTimeInSeconds: Int?,
    @ProtoNumber(10)       val relativeStopLossInPoints: Long?,
    @ProtoNumber(11)       val relativeTakeProfitInPoints: Long?,
    @ProtoNumber(12) @Contextual val limitPrice: BigDecimal?,
    @ProtoNumber(13) @Contextual val stopPrice: BigDecimal?,
    @ProtoNumber(15)       val timeInForce: TimeInForceProtobuf?,
    @ProtoNumber(17)       val closePositionDetail: ClosePositionDetailProtobuf?
) {
    /**
     * Prices compare through BigDecimal.equals, which also checks scale, so a limit price of 1.0
     * and one of 1.00 make the orders unequal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is OrderProtobuf
                && id == other.id
                && tradeData == other.tradeData
                && orderType == other.orderType
                && expirationTimeInSeconds == other.expirationTimeInSeconds
                && utcLastUpdateTimeInSeconds == other.utcLastUpdateTimeInSeconds
                && relativeStopLossInPoints == other.relativeStopLossInPoints
                && relativeTakeProfitInPoints == other.relativeTakeProfitInPoints
                && limitPrice == other.limitPrice
                && stopPrice == other.stopPrice
                && timeInForce == other.timeInForce
                && closePositionDetail == other.closePositionDetail
    }

    /**
     * Folds the fields in the same order and set as equals, multiplying by 31 at each step, with
     * null counting as 0. For example, a null id starts the result at 0, so the next step gives 31
     * * 0 + tradeData.hashCode().
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + tradeData.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + (expirationTimeInSeconds?.hashCode() ?: 0)
        result = 31 * result + (utcLastUpdateTimeInSeconds?.hashCode() ?: 0)
        result = 31 * result + (relativeStopLossInPoints?.hashCode() ?: 0)
        result = 31 * result + (relativeTakeProfitInPoints?.hashCode() ?: 0)
        result = 31 * result + (limitPrice?.hashCode() ?: 0)
        result = 31 * result + (stopPrice?.hashCode() ?: 0)
        result = 31 * result + (timeInForce?.hashCode() ?: 0)
        result = 31 * result + (closePositionDetail?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private last-update time, which no getter exposes.
     */
    override fun toString(): String {
        return "OrderProtobuf(id=$id, tradeData=$tradeData, orderType=$orderType, expirationTimeInSeconds=$expirationTimeInSeconds, utcLastUpdateTimeInSeconds=$utcLastUpdateTimeInSeconds, relativeStopLossInPoints=$relativeStopLossInPoints, relativeTakeProfitInPoints=$relativeTakeProfitInPoints, limitPrice=$limitPrice, stopPrice=$stopPrice, timeInForce=$timeInForce, closePositionDetail=$closePositionDetail)"
    }


}
