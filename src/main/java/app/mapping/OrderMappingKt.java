/*
 * Turns one OrderProtobuf message into a domain Order, and TradesListMappingKt calls it for every
 * pending order in a response. Nested trade data goes to TradeDataMappingKt and the order type to
 * OrderTypeMapper, while optional numbers pass through orZero helpers. Time in force and the
 * close-position detail are resolved here, and the method keeps no state between calls.
 */
package app.mapping;

import app.util3.BigDecimalUtils;
import app.util3.NumberUtilsKt;

import com.pelmemex.core.solace.common.protobuf.ClosePositionDetailProtobuf;
import com.pelmemex.core.solace.common.protobuf.OrderProtobuf;
import com.pelmemex.core.solace.common.protobuf.TimeInForceProtobuf;
import com.pelmemex.feature.trading.core.domain.model.OrderType;
import com.pelmemex.feature.trading.core.domain.model.trades_list.ClosePositionDetail;
import com.pelmemex.feature.trading.core.domain.model.trades_list.Order;
import com.pelmemex.feature.trading.core.domain.model.trades_list.TimeInForce;
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradeData;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public abstract class OrderMappingKt {
    @NotNull
    public static final Order toOrder(@NotNull OrderProtobuf protobuf) {
        TimeInForce timeInForce;
        long id = NumberUtilsKt.orZero(protobuf.getId());
        OrderType type = OrderTypeMapper.toOrderType(protobuf.getOrderType());
        TradeData tradeData = TradeDataMappingKt.toTradeData(protobuf.getTradeData());
        // For example, 0 becomes null, 3600 stays 3600 and null stays null, because only the exact
        // value zero is rewritten.
        Integer expirationTimeInSeconds = protobuf.getExpirationTimeInSeconds();
        // A zero expiration is treated as no expiration
        Integer expiration = expirationTimeInSeconds == null || expirationTimeInSeconds.intValue() != 0
                ? expirationTimeInSeconds : null;
        long relativeStopLoss = NumberUtilsKt.orZero(protobuf.getRelativeStopLossInPoints());
        long relativeTakeProfit = NumberUtilsKt.orZero(protobuf.getRelativeTakeProfitInPoints());
        BigDecimal limitPrice = BigDecimalUtils.orZero(protobuf.getLimitPrice());
        BigDecimal stopPrice = BigDecimalUtils.orZero(protobuf.getStopPrice());
        TimeInForceProtobuf timeInForceProtobuf = protobuf.getTimeInForce();
        // Unlike the other enum mappings in this package, this one never throws: a null value and
        // any constant other than GoodTillDate or GoodTillCancel both fall back to
        // ImmediateOrCancel.
        if (timeInForceProtobuf == null) {
            timeInForce = TimeInForce.ImmediateOrCancel;
        } else {
            switch (timeInForceProtobuf) {
                case GoodTillDate:
                    timeInForce = TimeInForce.GoodTillDate;
                    break;
                case GoodTillCancel:
                    timeInForce = TimeInForce.GoodTillCancel;
                    break;
                default:
                    timeInForce = TimeInForce.ImmediateOrCancel;
                    break;
            }
        }
        ClosePositionDetailProtobuf closePositionDetail = protobuf.getClosePositionDetail();
        return new Order(id, tradeData, type, expiration, relativeStopLoss, relativeTakeProfit, limitPrice, stopPrice, timeInForce,
                closePositionDetail != null ? toClosePositionDetail(closePositionDetail) : null);
    }

    /**
     * Only the balance is copied from the detail. toOrder calls this only when the protobuf
     * carries a detail and passes null otherwise.
     */
    private static final ClosePositionDetail toClosePositionDetail(ClosePositionDetailProtobuf closePositionDetailProtobuf) {
        return new ClosePositionDetail(closePositionDetailProtobuf.getBalance());
    }
}
