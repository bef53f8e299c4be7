/*
 * Event that passes "verif_req_25_plus" to FxEvent; getAmplitude returns null because
 * amplitudeName is never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class VerificationRequested25Plus extends FxEvent {
    public VerificationRequested25Plus() {
        super("verif_req_25_plus");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
