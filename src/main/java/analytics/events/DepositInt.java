/*
 * Event that passes "deposit_int" to FxEvent; getAmplitude returns the fixed name "Deposit:
 * selected deposit amount".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class DepositInt extends FxEvent {
    public DepositInt() {
        super("deposit_int");
    }

    @NotNull
    private final String amplitudeName = "Deposit: selected deposit amount";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
