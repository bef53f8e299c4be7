/*
 * Analytics event named account_tapped_withdraw; getAmplitude returns the fixed accounts
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class WithdrawButtonTappedEvent extends FxEvent {
    private final String description;

    public WithdrawButtonTappedEvent() {
        super("account_tapped_withdraw");
        this.description = "Accounts: tapped withdraw button";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
