/*
 * Analytics event named referral_link_shared; getAmplitude returns the fixed referral description
 * set in the constructor, getFirebase returns null, and getAppsFlyer is inherited from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferralLinkSharedEvent extends FxEvent {
    private final String description;

    public ReferralLinkSharedEvent() {
        super("referral_link_shared");
        this.description = "Referral: referral link successfuly shared";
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
