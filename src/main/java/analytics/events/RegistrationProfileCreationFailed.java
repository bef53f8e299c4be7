/*
 * Event that passes "first_step_failed" to FxEvent; getAmplitude returns the fixed name
 * "Registration: profile creation failed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationProfileCreationFailed extends FxEvent {
    public RegistrationProfileCreationFailed() {
        super("first_step_failed");
    }

    @NotNull
    private final String amplitudeName = "Registration: profile creation failed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
