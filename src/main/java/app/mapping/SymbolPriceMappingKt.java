/*
 * Converts a SymbolPriceProtobuf quote into a Price. The symbol, bid, ask and timestamp go into a
 * nested BidAskSymbol, and the day open, low, high and change figures sit beside it.
 */
package app.mapping;

import app.bidask.BidAskSymbol;
import app.bidask.Price;
import app.util3.BigDecimalUtils;

import com.pelmemex.core.solace.common.protobuf.SymbolPriceProtobuf;

import org.jetbrains.annotations.NotNull;

public abstract class SymbolPriceMappingKt {
    @NotNull
    public static final Price toSymbolPrice(@NotNull SymbolPriceProtobuf protobuf) {
        // Only the symbol name and the timestamp skip the orZero helper.
        return new Price(new BidAskSymbol(protobuf.getSymbol(), BigDecimalUtils.orZero(protobuf.getBid()), BigDecimalUtils.orZero(protobuf.getAsk()), (int) protobuf.getTimestamp()), BigDecimalUtils.orZero(protobuf.getDayOpen()), BigDecimalUtils.orZero(protobuf.getDayLow()), BigDecimalUtils.orZero(protobuf.getDayHigh()), BigDecimalUtils.orZero(protobuf.getChange()), BigDecimalUtils.orZero(protobuf.getChangePercentage()));
    }
}
