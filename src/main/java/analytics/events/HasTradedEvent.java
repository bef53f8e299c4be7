/*
 * Event whose FxEvent string follows isDemo: true gives "has_traded_demo", false gives
 * "has_traded_real". getAmplitude returns null because the field is never set.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class HasTradedEvent extends FxEvent {
    public HasTradedEvent(boolean isDemo) {
        super(isDemo ? "has_traded_demo" : "has_traded_real");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
