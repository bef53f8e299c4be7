/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: residential address completed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationResidentialAddressCompleted extends FxEvent {
    public RegistrationResidentialAddressCompleted() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: residential address completed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
