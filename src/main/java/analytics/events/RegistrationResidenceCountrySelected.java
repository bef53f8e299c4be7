/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: residence country selected".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationResidenceCountrySelected extends FxEvent {
    public RegistrationResidenceCountrySelected() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: residence country selected";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
