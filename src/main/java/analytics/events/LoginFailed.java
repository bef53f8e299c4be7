/*
 * Event that passes "login_failed" to FxEvent; getAmplitude returns the fixed name "Login:
 * received error".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class LoginFailed extends FxEvent {
    public LoginFailed() {
        super("login_failed");
    }

    @NotNull
    private final String amplitudeName = "Login: received error";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
