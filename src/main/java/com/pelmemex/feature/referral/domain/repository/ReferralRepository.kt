/*
 * Declares the suspending data calls of the referral feature: permission lookup, link generation
 * and the invited-friends list. Each returns an Outcome instead of throwing.
 */
package com.pelmemex.feature.referral.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.referral.domain.model.InvitedFriendsInfoDomain
import com.pelmemex.feature.referral.domain.model.ReferralLinkInfo
import com.pelmemex.feature.referral.domain.model.ReferralPermission

interface ReferralRepository {
    suspend fun getPermissionsToReferral(): Outcome<ReferralPermission, RemoteError<GenericError>>

    suspend fun generateReferralLink(): Outcome<ReferralLinkInfo, RemoteError<GenericError>>

    /**
     * Unlike the other two calls, this one types its failure as a plain Exception, not a
     * RemoteError.
     */
    suspend fun getInvitedFriends(): Outcome<InvitedFriendsInfoDomain, Exception>
}
