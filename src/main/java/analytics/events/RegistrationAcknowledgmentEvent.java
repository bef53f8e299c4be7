/*
 * Analytics event named reg_warning; getAmplitude returns the fixed registration description set
 * in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationAcknowledgmentEvent extends FxEvent {
    private final String description;

    public RegistrationAcknowledgmentEvent() {
        super("reg_warning");
        this.description = "Registration: acknowledgment";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
