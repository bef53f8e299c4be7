/*
 * Analytics event named reg_complete_professional; getAmplitude returns the fixed registration
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class ProfessionalRegistrationEvent extends FxEvent {
    private final String description;

    public ProfessionalRegistrationEvent() {
        super("reg_complete_professional");
        this.description = "Registration: become a ProTrader successful";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
