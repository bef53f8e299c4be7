/*
 * Analytics event for turning quick trading on: one name goes to FxEvent, and a separate fixed
 * label comes from the Amplitude getter override.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradingQuickEnabledEvent extends FxEvent {
    private final String amplitude;

    public TradingQuickEnabledEvent() {
        super("trading_settings_quick_settings_enabled");
        this.amplitude = "Trading Settings: enabled quick trading";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitude;
    }
}
