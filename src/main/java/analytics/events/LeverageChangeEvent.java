/*
 * Analytics event named lev_change; its getAmplitude override returns null, and other getters come
 * from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class LeverageChangeEvent extends FxEvent {
    public LeverageChangeEvent() {
        super("lev_change");
    }

    @Override
    @Nullable
    public String getAmplitude() {
        return null;
    }
}
