/*
 * Analytics event named reg_complete; getAmplitude returns the fixed registration description set
 * in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationCompletedEvent extends FxEvent {
    private final String description;

    public RegistrationCompletedEvent() {
        super("reg_complete");
        this.description = "Registration: registration completed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
