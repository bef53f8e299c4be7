/*
 * Analytics event whose name is a readable sentence; getAmplitude and getFirebase are overridden
 * to return null, while getAppsFlyer stays inherited from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class ReferralFriendRegistrationEvent extends FxEvent {
    public ReferralFriendRegistrationEvent() {
        super("Referral: a friend started registration");
    }

    @Override
    @Nullable
    public String getAmplitude() {
        return null;
    }

    @Override
    @Nullable
    public String getFirebase() {
        return null;
    }
}
