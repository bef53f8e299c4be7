/*
 * Event that passes "second_step_failed" to FxEvent; getAmplitude returns the fixed name
 * "Registration: personal details failed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationPersonalDetailsFailed extends FxEvent {
    public RegistrationPersonalDetailsFailed() {
        super("second_step_failed");
    }

    @NotNull
    private final String amplitudeName = "Registration: personal details failed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
