/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: full onboarding skipped".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFullOnboardingSkipped extends FxEvent {
    public RegistrationFullOnboardingSkipped() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: full onboarding skipped";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
