/*
 * Event that passes "jwt_error_message_shown" to FxEvent; getAmplitude returns null because
 * amplitudeName is never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class JwtErrorMessageShown extends FxEvent {
    public JwtErrorMessageShown() {
        super("jwt_error_message_shown");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
