/*
 * Event that passes "wal_transfer" to FxEvent; getAmplitude returns null because amplitudeName is
 * never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class WalletTransfer extends FxEvent {
    public WalletTransfer() {
        super("wal_transfer");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
