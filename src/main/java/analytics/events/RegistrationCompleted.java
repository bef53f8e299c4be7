/*
 * Event that passes null to FxEvent and builds its Amplitude name from the step; for example, step
 * "address" gives "Registration: address completed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationCompleted extends FxEvent {
    public RegistrationCompleted(@NotNull String step) {
        super(null);

        this.amplitudeName = "Registration: " + step + " completed";
    }

    @NotNull
    private final String amplitudeName;

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
