/*
 * Analytics event for a failed deposit: one name goes to FxEvent, and a separate fixed label comes
 * from the Amplitude getter override.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class DepositFailedEvent extends FxEvent {
    private final String amplitude;

    public DepositFailedEvent() {
        super("deposit_fail");
        this.amplitude = "Deposit: failed transaction";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitude;
    }
}
