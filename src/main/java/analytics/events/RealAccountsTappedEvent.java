/*
 * Analytics event named account_tapped_real; getAmplitude returns the fixed accounts description
 * set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RealAccountsTappedEvent extends FxEvent {
    private final String description;

    public RealAccountsTappedEvent() {
        super("account_tapped_real");
        this.description = "Accounts: tapped real accounts";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
