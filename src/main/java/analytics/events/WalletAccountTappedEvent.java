/*
 * Analytics event named account_tapped_wallet; getAmplitude returns the fixed accounts description
 * set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class WalletAccountTappedEvent extends FxEvent {
    private final String description;

    public WalletAccountTappedEvent() {
        super("account_tapped_wallet");
        this.description = "Accounts: tapped wallet";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
