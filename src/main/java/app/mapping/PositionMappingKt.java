/*
 * Maps a PositionResponse to a domain Position field by field, with the trade data built by
 * TradeDataMappingKt, and TradesListMappingKt applies it to every open position.
 */
package app.mapping;

import app.util3.BigDecimalUtils;
import app.util3.NumberUtilsKt;

import com.pelmemex.core.solace.common.protobuf.PositionResponse;
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position;

import org.jetbrains.annotations.NotNull;

public abstract class PositionMappingKt {
    @NotNull
    public static final Position toPosition(@NotNull PositionResponse response) {
        // Every numeric field goes through an orZero helper except the close price, which is
        // passed on as received, so whatever the response holds there, null included, reaches
        // Position.
        return new Position(
                NumberUtilsKt.orZero(response.getId()),
                TradeDataMappingKt.toTradeData(response.getTradeData()),
                BigDecimalUtils.orZero(response.getPrice()),
                BigDecimalUtils.orZero(response.getStopLoss()),
                BigDecimalUtils.orZero(response.getTakeProfit()),
                NumberUtilsKt.orZero(response.getMargin()),
                NumberUtilsKt.orZero(response.getSwap()),
                NumberUtilsKt.orZero(response.getCommission()),
                response.getClosePrice(),
                NumberUtilsKt.orZero(response.getProfit()),
                NumberUtilsKt.orZero(response.getBalance())
        );
    }
}
