/*
 * Event that passes null to the FxEvent constructor and returns the fixed Amplitude name "Forgot
 * password: opened link from email".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class ForgotPasswordLinkOpened extends FxEvent {
    public ForgotPasswordLinkOpened() {
        super(null);
    }

    @NotNull
    private final String amplitudeName = "Forgot password: opened link from email";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
