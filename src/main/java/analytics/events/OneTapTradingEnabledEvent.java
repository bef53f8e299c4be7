/*
 * Analytics event named trading_settings_one_tap_trading_enabled; getAmplitude returns the fixed
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class OneTapTradingEnabledEvent extends FxEvent {
    private final String description;

    public OneTapTradingEnabledEvent() {
        super("trading_settings_one_tap_trading_enabled");
        this.description = "Trading Settings: enabled one-tap trading";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
