/*
 * Event that passes null to FxEvent and builds its Amplitude name from the step; for example, step
 * "address" gives "Registration: address failed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFailed extends FxEvent {
    public RegistrationFailed(@NotNull String step) {
        super(null);

        this.amplitudeName = "Registration: " + step + " failed";
    }

    @NotNull
    private final String amplitudeName;

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
