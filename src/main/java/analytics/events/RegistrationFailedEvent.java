/*
 * Analytics event for a failed registration: one name goes to FxEvent, and a separate fixed label
 * comes from the Amplitude getter override.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFailedEvent extends FxEvent {
    private final String amplitude;

    public RegistrationFailedEvent() {
        super("reg_failed");
        this.amplitude = "Registration: registration completion failed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitude;
    }
}
