/*
 * Event that passes "transfer_suc" to FxEvent; getAmplitude returns null because amplitudeName is
 * never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class TransferSuccess extends FxEvent {
    public TransferSuccess() {
        super("transfer_suc");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
