/*
 * Event that passes "jwt_accounts_failed" to FxEvent; getAmplitude returns null because
 * amplitudeName is never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class JwtAccountsFailed extends FxEvent {
    public JwtAccountsFailed() {
        super("jwt_accounts_failed");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
