/*
 * Maps a referral enabled flag to one of two status resource ids from ResourceIds, keeping no
 * state.
 */
package app.referral.usecase;

import app.resources2.ResourceIds;

import javax.inject.Inject;

public final class GetReferralStatusResIdUseCase {

    @Inject
    public GetReferralStatusResIdUseCase() {
    }

    public int invoke(boolean enabled) {
        return enabled ? ResourceIds.enabledStatusResId : ResourceIds.disabledStatusResId;
    }
}
