/*
 * Event that passes "deposit_int_18_24" to FxEvent; getAmplitude returns the constant "Deposit:
 * deposited successfully 18-24".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class DepositSuccess18to24 extends FxEvent {
    public DepositSuccess18to24() {
        super("deposit_int_18_24");
    }

    @NotNull
    private final String amplitudeName = "Deposit: deposited successfully 18-24";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
