/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name "Forgot
 * password: changed password".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class ForgotPasswordChanged extends FxEvent {
    public ForgotPasswordChanged() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Forgot password: changed password";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
