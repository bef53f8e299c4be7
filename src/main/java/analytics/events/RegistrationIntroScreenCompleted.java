/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name
 * "Registration: inside intro screen completed".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationIntroScreenCompleted extends FxEvent {
    public RegistrationIntroScreenCompleted() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Registration: inside intro screen completed";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
