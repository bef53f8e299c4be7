/*
 * Event that passes "wal_deposit" to FxEvent; getAmplitude returns null because amplitudeName is
 * never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class WalletDeposit extends FxEvent {
    public WalletDeposit() {
        super("wal_deposit");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
