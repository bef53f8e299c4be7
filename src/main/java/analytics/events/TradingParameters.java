/*
 * Builds parameter lists for trade analytics events by pairing fixed keys with caller values and
 * handing the pairs, in order, to paramsOf. The class is abstract and holds only static methods,
 * so it is never instantiated. The account type value in both position methods comes from
 * getAccountModeParameter rather than the raw boolean.
 */
package analytics.events;

import java.math.BigDecimal;
import java.util.List;

import analytics.events2.EventLoggingKt;
import analytics.events2.EventParameter;
import kotlin.TuplesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TradingParameters {
    @NotNull
    public static final List<EventParameter> getHasTradedParameters(@NotNull String tradeMode, boolean inUnits, @NotNull String appScreen) {
        // The unit flag becomes a word: inUnits true gives trade_units "units", false gives
        // "lots".
        return EventLoggingKt.paramsOf(TuplesKt.to("trade_mode", tradeMode), TuplesKt.to("app_screen", appScreen),
                TuplesKt.to("trade_units", inUnits ? "units" : "lots"));
    }

    @NotNull
    public static final List<EventParameter> getTradingClosePositionParameters(@NotNull BigDecimal lotSize, @NotNull String instrumentName, boolean accountMode, @NotNull String screen) {
        // The BigDecimal lot size is paired as given, with no rounding or formatting here.
        return EventLoggingKt.paramsOf(TuplesKt.to("Lot size", lotSize), TuplesKt.to("instrument name", instrumentName),
                TuplesKt.to("account type", AccountParametersKt.getAccountModeParameter(accountMode)), TuplesKt.to("screen", screen));
    }

    @NotNull
    public static final List<EventParameter> getTradingOpenPositionParameters(double lotSize, @NotNull String instrumentName, @NotNull String orderSide, @NotNull String orderType, @Nullable String instrumentGroup,
                                                                              boolean accountMode, @NotNull String screen) {
        // The lot size here is a double, and instrumentGroup may be null; it is paired as is,
        // without any check before paramsOf.
        return EventLoggingKt.paramsOf(TuplesKt.to("Lot size", lotSize), TuplesKt.to("instrument name", instrumentName),
                TuplesKt.to("order side", orderSide), TuplesKt.to("order type", orderType), TuplesKt.to("instrument group", instrumentGroup),
                TuplesKt.to("account type", AccountParametersKt.getAccountModeParameter(accountMode)), TuplesKt.to("screen", screen));
    }
}
