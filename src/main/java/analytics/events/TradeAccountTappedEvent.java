/*
 * Analytics event named account_tapped_trade; getAmplitude returns the fixed accounts description
 * set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TradeAccountTappedEvent extends FxEvent {
    private final String description;

    public TradeAccountTappedEvent() {
        super("account_tapped_trade");
        this.description = "Accounts: tapped trade";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
