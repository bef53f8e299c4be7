/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: full onboarding started".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFullOnboardingStarted extends FxEvent {
    public RegistrationFullOnboardingStarted() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: full onboarding started";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
