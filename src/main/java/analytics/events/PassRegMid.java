/*
 * Event that passes "pass_regmid" to FxEvent; getAmplitude returns null because amplitudeName is
 * never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class PassRegMid extends FxEvent {
    public PassRegMid() {
        super("pass_regmid");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
