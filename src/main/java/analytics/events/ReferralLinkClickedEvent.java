/*
 * Analytics event named referral_link_clicked; getAmplitude returns the fixed referral description
 * set in the constructor, getFirebase returns null, and getAppsFlyer stays inherited from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferralLinkClickedEvent extends FxEvent {
    private final String description;

    public ReferralLinkClickedEvent() {
        super("referral_link_clicked");
        this.description = "Referral: share your referral link clicked";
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
