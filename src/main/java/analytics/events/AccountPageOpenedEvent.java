/*
 * Analytics event named tap_account; getAmplitude returns the fixed menu description set in the
 * constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class AccountPageOpenedEvent extends FxEvent {
    private final String description;

    public AccountPageOpenedEvent() {
        super("tap_account");
        this.description = "Menu: opened the account page";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
