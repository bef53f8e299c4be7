/*
 * Analytics event named settings_my_profile_tapped; getAmplitude returns the fixed description set
 * in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class MyProfileTappedEvent extends FxEvent {
    private final String description;

    public MyProfileTappedEvent() {
        super("settings_my_profile_tapped");
        this.description = "More: tapped my profile";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
