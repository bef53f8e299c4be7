/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: residential address failed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationResidentialAddressFailed extends FxEvent {
    public RegistrationResidentialAddressFailed() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: residential address failed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
