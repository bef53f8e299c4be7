/*
 * Analytics event named account_tapped_demo; getAmplitude returns the fixed accounts description
 * set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class DemoAccountsTappedEvent extends FxEvent {
    private final String description;

    public DemoAccountsTappedEvent() {
        super("account_tapped_demo");
        this.description = "Accounts: tapped demo accounts";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
