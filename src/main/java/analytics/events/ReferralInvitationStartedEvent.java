/*
 * Analytics event whose name is a readable sentence; getAppsFlyer and getFirebase are overridden
 * to return null, while getAmplitude stays inherited from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class ReferralInvitationStartedEvent extends FxEvent {
    public ReferralInvitationStartedEvent() {
        super("Referral: started registration by invitation");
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
