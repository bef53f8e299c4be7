/*
 * Analytics event for demo registration that passes null as the base name and supplies only a
 * fixed Amplitude label through its getter override.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationDemoCompletedEvent extends FxEvent {
    private final String amplitude;

    public RegistrationDemoCompletedEvent() {
        super(null);
        this.amplitude = "Registration: registration completed (demo access)";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitude;
    }
}
