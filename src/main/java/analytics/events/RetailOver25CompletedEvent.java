package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class RetailOver25CompletedEvent extends FxEvent {
    public RetailOver25CompletedEvent() {
        super("reg_complete_retail_25+");
    }

    /**
     * Declared as Void, so it can only ever return null.
     */
    @Override
    @Nullable
    public Void getAmplitude() {
        return null;
    }
}
