/*
 * Analytics event named settings_trading_settings_tapped; getAmplitude returns the fixed
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradingSettingsTappedEvent extends FxEvent {
    private final String description;

    public TradingSettingsTappedEvent() {
        super("settings_trading_settings_tapped");
        this.description = "More: tapped trading settings";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
