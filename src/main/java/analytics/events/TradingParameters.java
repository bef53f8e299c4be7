package analytics.events;

import java.math.BigDecimal;
import java.util.List;

import analytics.events2.EventLoggingKt;
import analytics.events2.EventParameter;
import lo.x_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds static helpers only; it is abstract so it is not instantiated.
 */
public abstract class TradingParameters {
    /**
     * Parameters come in the order trade_mode, app_screen, trade_units. When inUnits is true the
     * unit is "units"; when false it is "lots".
     */
    @NotNull
    public static final List<EventParameter> getHasTradedParameters(@NotNull String tradeMode, boolean inUnits, @NotNull String appScreen) {
        return EventLoggingKt.paramsOf(x_2.to("trade_mode", tradeMode), x_2.to("app_screen", appScreen),
                x_2.to("trade_units", inUnits ? "units" : "lots"));
    }

    /**
     * Keys here contain spaces, unlike those in getHasTradedParameters. lotSize is passed as a
     * BigDecimal.
     */
    @NotNull
    public static final List<EventParameter> getTradingClosePositionParameters(@NotNull BigDecimal lotSize, @NotNull String instrumentName, boolean accountMode, @NotNull String screen) {
        return EventLoggingKt.paramsOf(x_2.to("Lot size", lotSize), x_2.to("instrument name", instrumentName),
                x_2.to("account type", AccountParametersKt.getAccountModeParameter(accountMode)), x_2.to("screen", screen));
    }

    /**
     * Uses the same keys as the close variant, plus order side, order type and instrument group.
     * instrumentGroup may be null and is passed unchanged.
     */
    @NotNull
    public static final List<EventParameter> getTradingOpenPositionParameters(double lotSize, @NotNull String instrumentName, @NotNull String orderSide, @NotNull String orderType, @Nullable String instrumentGroup,
                                                                              boolean accountMode, @NotNull String screen) {
        return EventLoggingKt.paramsOf(x_2.to("Lot size", lotSize), x_2.to("instrument name", instrumentName),
                x_2.to("order side", orderSide), x_2.to("order type", orderType), x_2.to("instrument group", instrumentGroup),
                x_2.to("account type", AccountParametersKt.getAccountModeParameter(accountMode)), x_2.to("screen", screen));
    }
}
