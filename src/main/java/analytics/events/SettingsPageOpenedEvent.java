/*
 * Analytics event named tap_settings; getAmplitude returns the fixed menu description set in the
 * constructor, and all other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class SettingsPageOpenedEvent extends FxEvent {
    private final String description;

    public SettingsPageOpenedEvent() {
        super("tap_settings");
        this.description = "Menu: opened the settings page";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
