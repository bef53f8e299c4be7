/*
 * Analytics event named account_tapped_create; getAmplitude returns the fixed accounts description
 * set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class CreateAccountTappedEvent extends FxEvent {
    private final String description;

    public CreateAccountTappedEvent() {
        super("account_tapped_create");
        this.description = "Accounts: tapped create new account";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
