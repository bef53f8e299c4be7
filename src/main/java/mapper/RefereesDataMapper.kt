package mapper

import com.pelmemex.feature.referral.data.data.Data
import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain
import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain.RefereeStatus

/**
 * The referrer's link and invited friends as the domain reads them. A status the app does not
 * know (compared by name, ignoring case) becomes Unknown.
 */
fun refereesDataToDomainMapper(data: Data): InvitedFriendsInfoDomain = with(data.referrerInfo) {
    InvitedFriendsInfoDomain(
        referrerIdentifier = referrerIdentifier,
        domain = domain,
        referees = referees.map { referee ->
            InvitedFriendsInfoDomain.InvitedFriend(
                refereeStatus = RefereeStatus.entries.firstOrNull { it.name.equals(referee.refereeStatus, ignoreCase = true) }
                    ?: RefereeStatus.Unknown,
                daysRemaining = referee.daysRemaining,
                profileId = referee.profileId,
            )
        },
    )
}
