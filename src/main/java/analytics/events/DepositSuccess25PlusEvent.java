/*
 * Analytics event for a successful deposit: one name goes to FxEvent, and a separate fixed label
 * comes from the Amplitude getter override.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class DepositSuccess25PlusEvent extends FxEvent {
    private final String amplitude;

    public DepositSuccess25PlusEvent() {
        super("deposit_int_25_plus");
        this.amplitude = "Deposit: deposited successfully 25 plus";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitude;
    }
}
