/*
 * Turns the domain list of invited friends into UI rows for the referral screen. Friends are first
 * filtered. They are then numbered by their position in the filtered list. Each status picks an
 * InProgress, Completed or InCompleted row with a localized hint from the ResourceProvider.
 */
package com.pelmemex.feature.referral.presentation.model.mapper

import app.resources2.ResourceIds
import referral.model.InvitedFriendInfo

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain

/**
 * Numbering starts at 1 and follows the filtered order. For example, statuses [Unknown,
 * Registered, Funded] become friend 1 at progress 0.4 and friend 2 at 0.8.
 */
internal fun List<InvitedFriendsInfoDomain.InvitedFriend>.toUi(
    resourceProvider: ResourceProvider
): List<InvitedFriendInfo> {
    return this
        .filter { domain ->
            when (domain.refereeStatus) {
                // Dropping Unknown here keeps the error branch at the end of the mapping from
                // throwing and failing the whole list.
                InvitedFriendsInfoDomain.RefereeStatus.Unknown -> false
                // A friend whose reward period is over is kept only while daysRemaining is at most
                // 14: 14 stays, 15 is removed.
                InvitedFriendsInfoDomain.RefereeStatus.RewardPeriodIsOver -> domain.daysRemaining <= 14
                else -> true
            }
        }
        .mapIndexed { friendIndex, friend ->
            when (friend.refereeStatus) {
                // All four in-progress statuses share one hint, filled with daysRemaining as text.
                // They differ only in progress, which climbs 0.2, 0.4, 0.6, 0.8 from NotRegistered
                // to Funded.
                InvitedFriendsInfoDomain.RefereeStatus.NotRegistered -> InvitedFriendInfo.InProgress(
                    friendNumber = friendIndex + 1,
                    hintText = resourceProvider.getString(
                        ResourceIds.referralStatusInProgress,
                        friend.daysRemaining.toString()
                    ),
                    progress = 0.2f
                )

                InvitedFriendsInfoDomain.RefereeStatus.Registered -> InvitedFriendInfo.InProgress(
                    friendNumber = friendIndex + 1,
                    hintText = resourceProvider.getString(
                        ResourceIds.referralStatusInProgress,
                        friend.daysRemaining.toString()
                    ),
                    progress = 0.4f
                )

                InvitedFriendsInfoDomain.RefereeStatus.Verified -> InvitedFriendInfo.InProgress(
                    friendNumber = friendIndex + 1,
                    hintText = resourceProvider.getString(
                        ResourceIds.referralStatusInProgress,
                        friend.daysRemaining.toString()
                    ),
                    progress = 0.6f
                )

                // Funded is the last in-progress step. Both reward statuses below map to Completed
                // with no progress value. RewardPeriodIsOver maps to InCompleted with a fixed
                // progress of 0.4.
                InvitedFriendsInfoDomain.RefereeStatus.Funded -> InvitedFriendInfo.InProgress(
                    friendNumber = friendIndex + 1,
                    hintText = resourceProvider.getString(
                        ResourceIds.referralStatusInProgress,
                        friend.daysRemaining.toString()
                    ),
                    progress = 0.8f
                )

                // completed
                InvitedFriendsInfoDomain.RefereeStatus.RewardIsExpected,
                InvitedFriendsInfoDomain.RefereeStatus.RewardIsGranted -> InvitedFriendInfo.Completed(
                    friendNumber = friendIndex + 1,
                    hintText = resourceProvider.getString(
                        ResourceIds.referralStatusCompleted
                    )
                )

                // incompleted
                InvitedFriendsInfoDomain.RefereeStatus.RewardPeriodIsOver -> InvitedFriendInfo.InCompleted(
                    friendNumber = friendIndex + 1,
                    hintText = resourceProvider.getString(
                        ResourceIds.referralStatusIncompleted
                    ),
                    progress = 0.4f
                )

                // it should be removed in filter
                InvitedFriendsInfoDomain.RefereeStatus.Unknown -> error("Unknown status type")
            }
        }
}
