/*
 * Analytics event named settings_security_settings_tapped; getAmplitude returns the fixed
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class SecuritySettingsTappedEvent extends FxEvent {
    private final String description;

    public SecuritySettingsTappedEvent() {
        super("settings_security_settings_tapped");
        this.description = "More: tapped security settings";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
