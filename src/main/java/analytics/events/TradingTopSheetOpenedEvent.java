/*
 * Single shared analytics event: the private constructor and static initializer create exactly one
 * instance, and the Amplitude label comes from a static constant rather than an instance field.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradingTopSheetOpenedEvent extends FxEvent {
    private static final String amplitude = "Trading: top sheet opened";
    public static final TradingTopSheetOpenedEvent instance;

    private TradingTopSheetOpenedEvent() {
        super("trading_top_sheet_open");
    }

    static {
        instance = new TradingTopSheetOpenedEvent();
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return amplitude;
    }
}
