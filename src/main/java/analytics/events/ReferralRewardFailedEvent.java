/*
 * Analytics event whose name is a readable sentence; getAppsFlyer and getFirebase return null,
 * while getAmplitude stays inherited from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class ReferralRewardFailedEvent extends FxEvent {
    public ReferralRewardFailedEvent() {
        super("Referral: reward failed");
    }

    @Override
    @Nullable
    public String getAppsFlyer() {
        return null;
    }

    @Override
    @Nullable
    public String getFirebase() {
        return null;
    }
}
