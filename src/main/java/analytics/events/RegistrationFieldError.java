/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: field error received".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFieldError extends FxEvent {
    public RegistrationFieldError() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: field error received";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
