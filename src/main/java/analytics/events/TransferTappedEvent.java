/*
 * Analytics event named account_tapped_transfer; getAmplitude returns the fixed accounts
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TransferTappedEvent extends FxEvent {
    private final String description;

    public TransferTappedEvent() {
        super("account_tapped_transfer");
        this.description = "Accounts: tapped transfer button";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
