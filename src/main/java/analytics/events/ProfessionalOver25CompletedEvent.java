/*
 * Analytics event named reg_complete_professional_25+; only getAmplitude is overridden, and the
 * remaining getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class ProfessionalOver25CompletedEvent extends FxEvent {
    public ProfessionalOver25CompletedEvent() {
        super("reg_complete_professional_25+");
    }

    /**
     * Always null.
     */
    @Override
    @Nullable
    public String getAmplitude() {
        return null;
    }
}
