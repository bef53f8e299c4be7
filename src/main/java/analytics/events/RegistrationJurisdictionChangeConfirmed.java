/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: jurisdiction change confirmed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationJurisdictionChangeConfirmed extends FxEvent {
    public RegistrationJurisdictionChangeConfirmed() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: jurisdiction change confirmed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
