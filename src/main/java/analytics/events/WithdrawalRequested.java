/*
 * Event that passes "WithdrawlRequested" to FxEvent; getAmplitude returns the fixed name
 * "Withdrawal: requested".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class WithdrawalRequested extends FxEvent {
    public WithdrawalRequested() {
        super("WithdrawlRequested");
    }

    @NotNull
    private final String amplitudeName = "Withdrawal: requested";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
