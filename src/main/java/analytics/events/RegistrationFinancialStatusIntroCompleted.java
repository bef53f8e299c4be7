/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: financial status intro completed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFinancialStatusIntroCompleted extends FxEvent {
    public RegistrationFinancialStatusIntroCompleted() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: financial status intro completed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
