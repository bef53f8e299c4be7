/*
 * Event that passes "verif_req_18_24" to FxEvent; getAmplitude returns null because amplitudeName
 * is never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class VerificationRequested1824 extends FxEvent {
    public VerificationRequested1824() {
        super("verif_req_18_24");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
