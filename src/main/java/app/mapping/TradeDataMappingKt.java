/*
 * Maps the trade data shared by orders and positions into a TradeData, defaulting a missing symbol
 * name to an empty string and a missing side to Buy.
 */
package app.mapping;

import app.uikit.button.OrderSide;
import app.util3.NumberUtilsKt;

import com.pelmemex.core.solace.common.protobuf.OrderSideProtobuf;
import com.pelmemex.core.solace.common.protobuf.TradeDataProtobuf;
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradeData;

import org.jetbrains.annotations.NotNull;

public abstract class TradeDataMappingKt {
    @NotNull
    public static final TradeData toTradeData(@NotNull TradeDataProtobuf protobuf) {
        String symbolName = protobuf.getSymbolName();
        if (symbolName == null) {
            symbolName = "";
        }
        long stake = NumberUtilsKt.orZero(protobuf.getStake());
        OrderSideProtobuf tradeSide = protobuf.getTradeSide();
        OrderSide orderSide;
        // A present side goes through toOrderSide, which throws for any constant other than Buy
        // and Sell, so only an absent side takes the Buy default.
        if (tradeSide == null || (orderSide = OrderSideMappingKt.toOrderSide(tradeSide)) == null) {
            orderSide = OrderSide.Buy;
        }
        return new TradeData(symbolName, stake, orderSide, protobuf.getTraderId(), NumberUtilsKt.orZero(protobuf.getCreateTimeInSeconds()), NumberUtilsKt.orZero(protobuf.getCloseTimeInSeconds()), protobuf.getComment());
    }
}
