/*
 * Event that passes "forget_psw" to FxEvent; getAmplitude returns the fixed name "Login: tapped
 * Forgot password".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class LoginForgotPasswordTapped extends FxEvent {
    public LoginForgotPasswordTapped() {
        super("forget_psw");
    }

    @NotNull
    private final String amplitudeName = "Login: tapped Forgot password";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
