/*
 * Analytics event named tap_wallet; getAmplitude returns the fixed fund-button description set in
 * the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class FundButtonTappedEvent extends FxEvent {
    private final String description;

    public FundButtonTappedEvent() {
        super("tap_wallet");
        this.description = "Accounts: tapped fund button";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
