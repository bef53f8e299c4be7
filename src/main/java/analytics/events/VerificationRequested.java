/*
 * Event that passes "IV_uploadsuc" to FxEvent; getAmplitude returns the fixed name "Verification:
 * requested".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class VerificationRequested extends FxEvent {
    public VerificationRequested() {
        super("IV_uploadsuc");
    }

    @NotNull
    private final String amplitudeName = "Verification: requested";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
