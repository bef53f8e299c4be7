/*
 * Single shared analytics event named trading_close: the private constructor runs once in the
 * static initializer to fill instance, and getAmplitude returns a static description.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradingClosedEvent extends FxEvent {
    public static final TradingClosedEvent instance;
    private static final String description = "Trading: closed position";

    static {
        instance = new TradingClosedEvent();
    }

    private TradingClosedEvent() {
        super("trading_close");
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return TradingClosedEvent.description;
    }
}
