/*
 * Holds a referrer's identifier, an optional domain and the invited referees, each with a status.
 */
package com.pelmemex.feature.referral.domain.model

data class InvitedFriendsInfoDomain(
    val referrerIdentifier: String,
    val domain: String?,
    val referees: List<InvitedFriend>,
) {
    enum class RefereeStatus {
        NotRegistered,
        Registered,
        Verified,
        Funded,
        RewardPeriodIsOver,
        RewardIsExpected,
        RewardIsGranted,
        Unknown,
    }

    /**
     * One referee: its status, a day count and a nullable profile id.
     */
    data class InvitedFriend(
        val refereeStatus: RefereeStatus,
        val daysRemaining: Int,
        val profileId: String?,
    )
}
