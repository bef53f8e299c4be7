/*
 * Immutable state of the referral screen, plus helpers that decide how the invited-friends list is
 * shown. Every list helper depends on getNeedToShowTotalInfo, which compares the friend count with
 * MAX_FRIENDS_COUNT - 1, which is seven.
 */
package com.pelmemex.feature.referral.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.referral.domain.model.ReferralPermission
import referral.model.InvitedFriendInfo

internal data class ReferralViewState(
    val friends: List<InvitedFriendInfo> = emptyList(),
    val isFriendsLoading: Boolean = true,
    val isFriendsLoadingError: Boolean = true,
    val shouldShowFriends: Boolean = false,
    val isAgreementShown: Boolean = false,
    val isUserAgreementChecked: Boolean = false,
    val generatingLinkInProgress: Boolean = false,
    val primaryButton: ReferralButton = ReferralButton.Activate,
    val reward: String = "50",
    val banner: Banner = Banner(),
    val isRefreshing: Boolean = false,
    val permissionsLoading: Boolean = false,
    val hasReferralLink: Boolean = false,
) : Component.ViewState {

    fun getFriendsToShow(): List<InvitedFriendInfo> {
        // At seven or more friends, Completed entries are dropped and the rest is cut to seven.
        // Below seven, the list comes back unchanged, Completed entries included.
        return if (getNeedToShowTotalInfo()) {
            friends.filter { it !is InvitedFriendInfo.Completed }
                .let { if (it.size > MAX_FRIENDS_COUNT - 1) it.subList(0, MAX_FRIENDS_COUNT - 1) else it }
        } else friends
    }

    fun getGrantedCountText(): String {
        // Counts Completed entries across the whole list, including those that getFriendsToShow
        // hides.
        val countGranted = friends.count { it is InvitedFriendInfo.Completed }
        return String.format(": %d", countGranted)
    }

    fun getInProgressCountText(): String {
        val countInProgress = friends.count { it is InvitedFriendInfo.InProgress }
        return String.format(": %d", countInProgress)
    }

    fun getLeftFriendCount(): Int {
        // Gives the free slots up to seven, so five friends give 2. From seven friends on it
        // returns 0, so it never goes negative.
        return if (getNeedToShowTotalInfo()) 0 else (MAX_FRIENDS_COUNT - 1) - friends.size
    }

    fun getNeedToShowTotalInfo(): Boolean {
        return friends.size >= MAX_FRIENDS_COUNT - 1
    }

    data class Banner(
        val isLoading: Boolean = true,
        val bannerType: ReferralPermission? = null
    )

    companion object {
        const val MAX_FRIENDS_COUNT = 8
    }
}
