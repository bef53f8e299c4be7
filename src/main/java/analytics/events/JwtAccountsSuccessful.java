/*
 * Event that passes "jwt_accounts_successfull" to FxEvent; getAmplitude returns null because
 * amplitudeName is never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class JwtAccountsSuccessful extends FxEvent {
    public JwtAccountsSuccessful() {
        super("jwt_accounts_successfull");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
