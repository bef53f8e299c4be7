/*
 * Analytics event named settings_logout_tapped; getAmplitude returns the fixed description set in
 * the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class LogoutTappedEvent extends FxEvent {
    private final String description;

    public LogoutTappedEvent() {
        super("settings_logout_tapped");
        this.description = "More: tapped logout";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
