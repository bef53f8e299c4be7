/*
 * Analytics event for turning quick trading off: one name goes to FxEvent, and a separate fixed
 * label comes from the Amplitude getter override.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradingQuickDisabledEvent extends FxEvent {
    private final String amplitude;

    public TradingQuickDisabledEvent() {
        super("trading_settings_quick_settings_disabled");
        this.amplitude = "Trading Settings: disabled quick trading";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitude;
    }
}
