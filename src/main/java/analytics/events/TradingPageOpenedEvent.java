/*
 * Analytics event for opening the trading page: one name goes to FxEvent, and a separate fixed
 * label comes from the Amplitude getter.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradingPageOpenedEvent extends FxEvent {
    private final String amplitude;

    public TradingPageOpenedEvent() {
        super("tap_trading");
        this.amplitude = "Menu: opened the trading page";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitude;
    }
}
