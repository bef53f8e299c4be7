/*
 * Event that passes "bank_delails" to FxEvent; amplitudeName is never assigned, so getAmplitude
 * returns null.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class BankDetailsEvent extends FxEvent {
    public BankDetailsEvent() {
        super("bank_delails");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
