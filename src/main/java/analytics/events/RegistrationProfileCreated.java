/*
 * Event that passes "first_step_suc" to FxEvent; getAmplitude returns the fixed name
 * "Registration: profile created".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationProfileCreated extends FxEvent {
    public RegistrationProfileCreated() {
        super("first_step_suc");
    }

    @NotNull
    private final String amplitudeName = "Registration: profile created";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
