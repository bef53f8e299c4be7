/*
 * Event that passes "wal_withdraw" to FxEvent; getAmplitude returns null because amplitudeName is
 * never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class WalletWithdraw extends FxEvent {
    public WalletWithdraw() {
        super("wal_withdraw");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
