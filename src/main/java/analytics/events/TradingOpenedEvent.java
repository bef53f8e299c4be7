/*
 * Single shared analytics event named trading_open: the private constructor runs once in the
 * static initializer to fill instance, and getAmplitude returns a static description.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradingOpenedEvent extends FxEvent {
    public static final TradingOpenedEvent instance;
    private static final String description = "Trading: opened position";

    static {
        instance = new TradingOpenedEvent();
    }

    private TradingOpenedEvent() {
        super("trading_open");
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return TradingOpenedEvent.description;
    }
}
