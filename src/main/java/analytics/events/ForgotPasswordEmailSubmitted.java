/*
 * Event that passes "send_suc" to FxEvent; getAmplitude returns the fixed name "Forgot password:
 * submitted email address".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class ForgotPasswordEmailSubmitted extends FxEvent {
    public ForgotPasswordEmailSubmitted() {
        super("send_suc");
    }

    @NotNull
    private final String amplitudeName = "Forgot password: submitted email address";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
