/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: jurisdiction change success".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationJurisdictionChangeSuccess extends FxEvent {
    public RegistrationJurisdictionChangeSuccess() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: jurisdiction change success";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
