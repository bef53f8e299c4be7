/*
 * Models a nested response read as viewer, then profile, then permissions, then
 * generateReferralInvitationLink, then reason; kotlinx.serialization matches each property name to
 * a key.
 */
package com.pelmemex.feature.referral.data.model

import com.pelmemex.feature.referral.data.model.type.ReferrerPermissionReason
import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so decoding fails when any level is missing.
 */
@Serializable
data class PermissionToBeRefereeResponse(
    val viewer: Viewer,
) {
    @Serializable
    data class Viewer(
        val profile: Profile,
    ) {
        @Serializable
        data class Profile(
            val permissions: Permissions,
        ) {
            @Serializable
            data class Permissions(
                val generateReferralInvitationLink: PermissionItem,
            ) {
                @Serializable
                data class PermissionItem(
                    val reason: ReferrerPermissionReason,
                )
            }
        }
    }

}
