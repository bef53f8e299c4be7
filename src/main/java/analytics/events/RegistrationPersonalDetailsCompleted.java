/*
 * Event that passes "second_step_suc" to FxEvent; getAmplitude returns the fixed name
 * "Registration: personal details completed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationPersonalDetailsCompleted extends FxEvent {
    public RegistrationPersonalDetailsCompleted() {
        super("second_step_suc");
    }

    @NotNull
    private final String amplitudeName = "Registration: personal details completed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
