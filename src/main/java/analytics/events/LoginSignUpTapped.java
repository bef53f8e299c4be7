/*
 * Event that passes "tap_signup" to FxEvent; getAmplitude returns the fixed name "Login: tapped
 * Sign up".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class LoginSignUpTapped extends FxEvent {
    public LoginSignUpTapped() {
        super("tap_signup");
    }

    @NotNull
    private final String amplitudeName = "Login: tapped Sign up";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
