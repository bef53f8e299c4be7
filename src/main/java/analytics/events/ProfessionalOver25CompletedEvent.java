package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class ProfessionalOver25CompletedEvent extends FxEvent {
    public ProfessionalOver25CompletedEvent() {
        super("reg_complete_professional_25+");
    }

    /**
     * The return type is Void, so null is the only possible value.
     */
    @Override
    @Nullable
    public Void getAmplitude() {
        return null;
    }
}
