/*
 * Analytics event named settings_logout_tapped; getAmplitude returns a fixed profile description
 * set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class ProfileAccountClosedEvent extends FxEvent {
    private final String description;

    public ProfileAccountClosedEvent() {
        super("settings_logout_tapped");
        this.description = "My profile: closed account";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
