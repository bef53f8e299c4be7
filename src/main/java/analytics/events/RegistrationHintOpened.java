/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: hint opened".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationHintOpened extends FxEvent {
    public RegistrationHintOpened() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: hint opened";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
