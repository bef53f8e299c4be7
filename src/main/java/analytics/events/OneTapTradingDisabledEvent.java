/*
 * Analytics event named trading_settings_one_tap_trading_disabled; getAmplitude returns the fixed
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class OneTapTradingDisabledEvent extends FxEvent {
    private final String description;

    public OneTapTradingDisabledEvent() {
        super("trading_settings_one_tap_trading_disabled");
        this.description = "Trading Settings: disabled one-tap  trading";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
