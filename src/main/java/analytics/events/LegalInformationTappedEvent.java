/*
 * Analytics event named settings_legal_information_tapped; getAmplitude returns the fixed
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class LegalInformationTappedEvent extends FxEvent {
    private final String description;

    public LegalInformationTappedEvent() {
        super("settings_legal_information_tapped");
        this.description = "More: tapped legal information";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
