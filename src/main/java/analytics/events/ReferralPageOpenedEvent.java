/*
 * Analytics event named referral_page_open; getAmplitude returns the fixed referral description
 * set in the constructor, getFirebase returns null, and getAppsFlyer is inherited from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferralPageOpenedEvent extends FxEvent {
    private final String description;

    public ReferralPageOpenedEvent() {
        super("referral_page_open");
        this.description = "Referral: invite a friend page opened";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }

    @Override
    @Nullable
    public String getFirebase() {
        return null;
    }
}
