/*
 * Event that passes "pass_step" to FxEvent; getAmplitude returns null because amplitudeName is
 * never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class PassStep extends FxEvent {
    public PassStep() {
        super("pass_step");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
