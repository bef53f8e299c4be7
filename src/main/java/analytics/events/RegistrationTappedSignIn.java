/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: tapped Sign in".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationTappedSignIn extends FxEvent {
    public RegistrationTappedSignIn() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: tapped Sign in";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
