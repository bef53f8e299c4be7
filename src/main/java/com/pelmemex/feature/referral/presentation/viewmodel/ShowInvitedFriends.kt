/*
 * View reducer that maps referees to UI items using the view model's resource provider and stops
 * the friends loader; it runs after SetInvitedFriends stores the same data.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain
import com.pelmemex.feature.referral.presentation.model.mapper.toUi

internal class ShowInvitedFriends(
    private val data: InvitedFriendsInfoDomain,
    private val viewModel: ReferralViewModel,
) : (ReferralViewState) -> ReferralViewState {
    override fun invoke(view: ReferralViewState): ReferralViewState {
        return view.copy(
            friends = data.referees.toUi(viewModel.resourceProvider),
            isFriendsLoading = false
        )
    }
}
