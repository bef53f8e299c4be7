/*
 * Event that passes "WithdrawlError" to FxEvent; getAmplitude returns the fixed name "Withdrawal:
 * fail".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class WithdrawalFailed extends FxEvent {
    public WithdrawalFailed() {
        super("WithdrawlError");
    }

    @NotNull
    private final String amplitudeName = "Withdrawal: fail";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
