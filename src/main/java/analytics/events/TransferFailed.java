/*
 * Event that passes "transfer_failed" to FxEvent; getAmplitude returns null because amplitudeName
 * is never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class TransferFailed extends FxEvent {
    public TransferFailed() {
        super("transfer_failed");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
