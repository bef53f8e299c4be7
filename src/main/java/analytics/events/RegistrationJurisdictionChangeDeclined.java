/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: jurisdiction change declined".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationJurisdictionChangeDeclined extends FxEvent {
    public RegistrationJurisdictionChangeDeclined() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: jurisdiction change declined";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
