/*
 * Analytics event named reg_complete_retail; getAmplitude returns the fixed registration
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RetailRegistrationFailedEvent extends FxEvent {
    private final String description;

    public RetailRegistrationFailedEvent() {
        super("reg_complete_retail");
        this.description = "Registration: become a ProTrader failed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
