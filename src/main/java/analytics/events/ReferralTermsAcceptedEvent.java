/*
 * Analytics event named referral_terms_accepted; getAmplitude returns the fixed referral
 * description set in the constructor, getFirebase returns null, and getAppsFlyer is inherited from
 * FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferralTermsAcceptedEvent extends FxEvent {
    private final String description;

    public ReferralTermsAcceptedEvent() {
        super("referral_terms_accepted");
        this.description = "Referral: terms agreement accepted";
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
