/*
 * Event that passes "login_suc" to FxEvent; getAmplitude returns the fixed name "Login: logged in
 * successfully".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class LoginSucceeded extends FxEvent {
    public LoginSucceeded() {
        super("login_suc");
    }

    @NotNull
    private final String amplitudeName = "Login: logged in successfully";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
