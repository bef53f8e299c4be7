/*
 * Single shared analytics event named trades_open: the private constructor runs once in the static
 * initializer to fill instance, and getAmplitude returns a static description.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradesOpenedEvent extends FxEvent {
    public static final TradesOpenedEvent instance;
    private static final String description = "Trades: opened";

    static {
        instance = new TradesOpenedEvent();
    }

    private TradesOpenedEvent() {
        super("trades_open");
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return TradesOpenedEvent.description;
    }
}
