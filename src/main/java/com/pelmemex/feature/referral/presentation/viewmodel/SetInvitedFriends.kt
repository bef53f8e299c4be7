/*
 * Model reducer that copies referees, referrer identifier and domain from the invited-friends
 * response, from which shareReferralLink later builds the link.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain
import referral.ReferralModel

internal class SetInvitedFriends(private val data: InvitedFriendsInfoDomain) : (ReferralModel) -> ReferralModel {
    override fun invoke(model: ReferralModel): ReferralModel {
        return model.copy(
            referees = data.referees,
            referrerIdentifier = data.referrerIdentifier,
            domain = data.domain
        )
    }

}
