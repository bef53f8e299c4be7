/*
 * Event that passes "tap_topup" to FxEvent; getAmplitude returns the fixed name "Menu: opened the
 * funds page".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class FundsPageOpened extends FxEvent {
    public FundsPageOpened() {
        super("tap_topup");
    }

    @NotNull
    private final String amplitudeName = "Menu: opened the funds page";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
