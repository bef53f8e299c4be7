/*
 * Analytics event named settings_live_support_tapped; getAmplitude returns the fixed description
 * set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class LiveSupportTappedEvent extends FxEvent {
    private final String description;

    public LiveSupportTappedEvent() {
        super("settings_live_support_tapped");
        this.description = "More: tapped live support";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
