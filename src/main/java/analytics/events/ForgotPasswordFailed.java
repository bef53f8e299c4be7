/*
 * Event that passes "send_failed" to FxEvent; getAmplitude returns the fixed name "Forgot
 * password: received error".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class ForgotPasswordFailed extends FxEvent {
    public ForgotPasswordFailed() {
        super("send_failed");
    }

    @NotNull
    private final String amplitudeName = "Forgot password: received error";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
