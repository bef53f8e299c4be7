/*
 * Analytics event named reg_complete_retail_25+; only getAmplitude is overridden, and the
 * remaining getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class RetailOver25CompletedEvent extends FxEvent {
    public RetailOver25CompletedEvent() {
        super("reg_complete_retail_25+");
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
