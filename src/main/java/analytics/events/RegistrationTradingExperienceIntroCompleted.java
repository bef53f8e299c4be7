/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: trading experience intro completed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationTradingExperienceIntroCompleted extends FxEvent {
    public RegistrationTradingExperienceIntroCompleted() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: trading experience intro completed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
