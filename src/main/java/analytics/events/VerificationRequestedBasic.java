/*
 * Event that passes "verif_req" to FxEvent; getAmplitude returns null because amplitudeName is
 * never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class VerificationRequestedBasic extends FxEvent {
    public VerificationRequestedBasic() {
        super("verif_req");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
