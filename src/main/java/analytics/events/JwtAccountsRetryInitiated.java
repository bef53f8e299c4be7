/*
 * Event that passes "jwt_accounts_retry_initiated" to FxEvent; getAmplitude returns null because
 * amplitudeName is never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class JwtAccountsRetryInitiated extends FxEvent {
    public JwtAccountsRetryInitiated() {
        super("jwt_accounts_retry_initiated");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
