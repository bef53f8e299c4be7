/*
 * Describes an order-creation request encoded with kotlinx.serialization protobuf, where each
 * field is written under its explicit ProtoNumber tag rather than its position in the class.
 */
package com.pelmemex.feature.trading.platform.data.model.request

import com.pelmemex.core.solace.common.protobuf.OrderSideProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderTypeProtobuf
import com.pelmemex.core.solace.common.protobuf.TimeInForceProtobuf
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Decimal fields are Contextual, so the protobuf format must have a serializer for BigDecimal
 * registered in its serializers module, or encoding fails. Order type defaults to Market and time
 * in force defaults to GoodTillCancel. Nullable prices and the expiration timestamp have no
 * defaults, so callers must pass them, even as null.
 */
@Serializable
data class CreateOrderRequest(
    @ProtoNumber(2) val symbolName: String,
    @ProtoNumber(3) val orderType: OrderTypeProtobuf = OrderTypeProtobuf.Market,
    @ProtoNumber(4) val orderSide: OrderSideProtobuf,
    @ProtoNumber(5) val stake: Long,
    @ProtoNumber(6) val limitPrice: @Contextual BigDecimal?,
    @ProtoNumber(7) val stopPrice: @Contextual BigDecimal?,
    @ProtoNumber(8) val timeInForce: TimeInForceProtobuf = TimeInForceProtobuf.GoodTillCancel,
    @ProtoNumber(9) val expirationTimestamp: Long?,
    @ProtoNumber(16) val instantPrice: @Contextual BigDecimal?,
    @ProtoNumber(21) val stopLoss: @Contextual BigDecimal?,
    @ProtoNumber(22) val takeProfit: @Contextual BigDecimal?,
)
