package referral

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain
import com.pelmemex.feature.referral.domain.model.ReferralPermission

/**
 * The referral screen's model: permission, link parts (referrer id and domain), invited friends
 * and the country's reward eligibility. Starts empty; the reducers fill it in.
 */
data class ReferralModel(
    val permission: ReferralPermission? = null,
    val referrerIdentifier: String = "",
    val domain: String? = null,
    val referees: List<InvitedFriendsInfoDomain.InvitedFriend> = emptyList(),
    val isCountryEligibleToGreaterReward: Boolean = false,
) : Component.ModelState
